/*
 * An immutable two-dimensional vector of doubles with length, addition, subtraction and scaling.
 * Each arithmetic method returns a new vector.
 */
package unnamed;

public final class Vec2 {

    public final double x;
    public final double y;

    public Vec2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Math.hypot avoids overflow and underflow in its intermediate steps; for example (3, 4) gives
     * 5.
     */
    public final double length() {
        return Math.hypot(this.x, this.y);
    }

    public final Vec2 minus(Vec2 other) {
        // getClass throws a NullPointerException for a null argument before any arithmetic is
        // done.
        other.getClass();
        return new Vec2(this.x - other.x, this.y - other.y);
    }

    public final Vec2 plus(Vec2 other) {
        other.getClass();
        return new Vec2(this.x + other.x, this.y + other.y);
    }

    public final Vec2 scale(double factor) {
        return new Vec2(this.x * factor, this.y * factor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vec2)) {
            return false;
        }
        Vec2 other = (Vec2) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
        // matches Double.hashCode, so equal vectors also have equal hash codes.
        if (Double.compare(this.x, other.x) != 0) {
            return false;
        }
        return Double.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "" + this.x + "" + this.y + ")";
    }
}
