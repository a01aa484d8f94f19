package unnamed;

/** String helpers that the callers name StringUtil. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text followed by the value, as in prefix + value. */
    public static String concatObject(Object value, String prefix) {
        return prefix + value;
    }

    /** Appends the four parts in order. */
    public static void appendParts(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Appends the four parts in order and returns the whole text. */
    public static String appendPartsAndClose(StringBuilder builder, String a, String b, String c, String d) {
        appendParts(builder, a, b, c, d);
        return builder.toString();
    }
}
