/*
 * Three variance kinds whose label also serves as toString, so OUT_VARIANCE prints as "out".
 * IN_VARIANCE is the only one with allowsOutPosition false.
 */
package unnamed;

public enum Variance {
    INVARIANT(true, ""),
    IN_VARIANCE(false, "in"),
    OUT_VARIANCE(true, "out");
    public final String label;

    public final boolean allowsOutPosition;

    Variance(boolean allowsOutPosition, String label) {
        this.label = label;
        this.allowsOutPosition = allowsOutPosition;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
