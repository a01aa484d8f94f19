/*
 * Value key for a linear gradient made from a height and a center alpha, with equality and hashing
 * over both and an edge alpha that is always 0.
 */
package unnamed;

public final class LinearGradientKey {
    public final float height;
    public final int centerAlpha;

    public LinearGradientKey(float f, int i) {
        this.height = f;
        this.centerAlpha = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearGradientKey)) {
            return false;
        }
        LinearGradientKey other = (LinearGradientKey) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        if (Float.compare(this.height, other.height) != 0 || this.centerAlpha != other.centerAlpha) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = Float.hashCode(this.height);
        // The edge alpha is always 0
        return Integer.hashCode(0) + IntHasher.hashInt(this.centerAlpha, iHashCode * 31, 31);
    }

    public final String toString() {
        return "LinearGradientKey(height=" + this.height + ", centerAlpha=" + this.centerAlpha + ", edgeAlpha=0)";
    }
}
