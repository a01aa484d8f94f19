/*
 * An immutable path segment holding one end point, with value equality and hashing over both
 * coordinates.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathSegment {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReflectiveQuadTo)) {
            return false;
        } else {
            ReflectiveQuadTo other2 = (ReflectiveQuadTo)other;
            // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike
            // ==.
            if (Float.compare(this.x, other2.x) != 0) {
                return false;
            } else {
                return Float.compare(this.y, other2.y) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(x) + hash(y), which is consistent with the Float.compare-based
        // equals.
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    @Override
    public final String toString() {
        float x = this.x;
        float y = this.y;
        return "ReflectiveQuadTo(x=" + x + ", y=" + y + ")";
    }
}
