package unnamed;

/** Steps of a data class's toString on its StringBuilder. */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    /** first, label, second, then the next field's label. */
    public static void appendTwoInts(int first, int second, String label, String next, StringBuilder builder) {
        builder.append(first).append(label).append(second).append(next);
    }

    /** The last field and the closing text. */
    public static String finishWithFloat(StringBuilder builder, float value, String end) {
        return builder.append(value).append(end).toString();
    }
}
