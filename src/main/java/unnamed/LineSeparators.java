package unnamed;

public abstract class LineSeparators {
    public static final String rule = ShaderStrings.repeat(10, "H");
    /**
     * Built from rule, so changing rule also changes divider.
     */
    public static final String divider = CircleSolver.joinWith(rule, "\n", rule);
}
