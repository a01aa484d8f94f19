/*
 * Constants: a rule of ten H characters, and two rules newline-joined.
 */
package unnamed;

public abstract class LineSeparators {
    public static final String rule = "H".repeat(10);
    public static final String divider = rule + "\n" + rule;
}
