/*
 * Immutable pair of doubles with value equality on exact x and y; clone returns a new instance
 * with the same coordinates.
 */
package unnamed;

public final class DoublePoint {
    public final double x;
    public final double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object clone() {
        return new DoublePoint(x, y);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ||
                (obj instanceof DoublePoint
                        && x == ((DoublePoint) obj).x
                        && y == ((DoublePoint) obj).y);
    }

    @Override
    public final int hashCode() {
        return 31 * (((int) (Double.doubleToLongBits(y) ^ (Double.doubleToLongBits(y) >>> 32))) +
                31) + ((int) (Double.doubleToLongBits(x) ^ (Double.doubleToLongBits(x) >>> 32)));
    }

    @Override
    public final String toString() {
        // Both coordinates are truncated and joined with no separator: (12.7, 3.2) gives "123".
        return (int) x + "" + (int) y;
    }
}
