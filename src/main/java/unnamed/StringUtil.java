package unnamed;

/** String helpers that the callers name StringUtil. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text followed by the value, as in prefix + value. */
    public static String concatObject(Object value, String prefix) {
        return prefix + value;
    }
}
