/*
 * Three modes, each a pair of flags: parenthesized and alwaysParenthesized.
 */
package unnamed;

public enum ParenthesisMode {
    NO_ARGUMENTS(3),
    UNLESS_EMPTY(2),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean parenthesized;
    public final boolean alwaysParenthesized;

    ParenthesisMode(int flags) {
        // Bit 0 clear means parenthesized, so 3 gives false and 2 gives true; alwaysParenthesized
        // is false.
        this((flags & 1) == 0, false);
    }

    ParenthesisMode(boolean parenthesized, boolean alwaysParenthesized) {
        this.parenthesized = parenthesized;
        this.alwaysParenthesized = alwaysParenthesized;
    }
}
