/*
 * Validated pair of a line separator and an indent string, with a trimmed flag; EMPTY holds two
 * empty strings and trimmed set to false.
 */
package unnamed;

public final class NewlineIndent {
    public static final NewlineIndent EMPTY = new NewlineIndent("", "", false);
    public final String newline;
    public final String indent;
    public final boolean trimmed;

    static {
        new NewlineIndent("\n", "  ", true);
    }

    public NewlineIndent(String newline, String indent, boolean trimmed) {
        // Each pattern must match the whole string, so "" and "\r\n" pass while " \n" fails; any
        // failed check ends in a thrown exception.
        if (!newline.matches("[\r\n]*")) {
            LogUtils.fail("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        } else if (!indent.matches("[ \t]*")) {
            LogUtils.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        } else {
            this.newline = newline;
            this.indent = indent;
            this.trimmed = trimmed;
        }
    }
}
