package unnamed;

/** Steps of a data class's toString on its StringBuilder. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** first, label, second, then the next field's label. */
    public static void appendTwoFloats(StringBuilder builder, float first, String label, float second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    /** The three strings joined, in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
