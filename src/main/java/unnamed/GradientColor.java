/*
 * Immutable pair of colour ints with field-wise equality and hashing, and a toString built by
 * CircleSolver.buildString.
 */
package unnamed;

public final class GradientColor {
    public final int startColor;
    public final int endColor;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GradientColor mColor) || startColor != mColor.startColor || endColor != mColor.endColor) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * startColor + endColor, since Integer.hashCode returns the int itself, so (1,
        // 2) hashes to 33.
        return Integer.hashCode(endColor) + ((Integer.hashCode(startColor)) * 31);
    }

    @Override
    public final String toString() {
        return CircleSolver.buildString(startColor, "GradientColor(startColor=", endColor, ", endColor=", ")");
    }

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
