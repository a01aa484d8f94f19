package unnamed;

/** Joins the string values of its arguments, in order. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }
}
