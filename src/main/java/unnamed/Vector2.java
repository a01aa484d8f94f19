/*
 * An immutable 2D vector of doubles with value equality and basic vector arithmetic. Every
 * operation returns a new instance and leaves both operands unchanged.
 */
package unnamed;

public final class Vector2 {
    public final double x;
    public final double y;

    public Vector2(double d, double d2) {
        this.x = d;
        this.y = d2;
    }

    /**
     * Returns the z component of the 3D cross product. For example, (1, 0) crossed with (0, 1)
     * gives 1, and swapping them gives -1.
     */
    public final double cross(Vector2 vector2) {
        return (this.x * vector2.y) - (this.y * vector2.x);
    }

    public final double dot(Vector2 vector2) {
        vector2.getClass();
        return (vector2.y * this.y) + (vector2.x * this.x);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Vector2) {
                Vector2 vector2 = (Vector2) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Double.hashCode.
                if (Double.compare(this.x, vector2.x) == 0 && Double.compare(this.y, vector2.y) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    public final double length() {
        // Math.hypot avoids overflow in the squared terms. For example, (3, 4) gives 5.0.
        return Math.hypot(this.x, this.y);
    }

    public final Vector2 minus(Vector2 vector2) {
        vector2.getClass();
        return new Vector2(this.x - vector2.x, this.y - vector2.y);
    }

    public final Vector2 normalized() {
        double dLength = length();
        // A zero-length vector returns the unit x axis (1, 0) instead of dividing by zero.
        // Otherwise (3, 4) becomes (0.6, 0.8).
        if (dLength == 0.0d) {
            return new Vector2(1.0d, 0.0d);
        }
        return new Vector2(this.x / dLength, this.y / dLength);
    }

    public final Vector2 plus(Vector2 vector2) {
        return new Vector2(this.x + vector2.x, this.y + vector2.y);
    }

    @Override
    public final String toString() {
        return "P(x=" + this.x + ", y=" + this.y + ")";
    }

    public final Vector2 times(double d) {
        return new Vector2(this.x * d, this.y * d);
    }
}
