/*
 * An immutable point of two doubles. minus, plus and scale each return a new point and leave their
 * operands unchanged.
 */
package unnamed;

public final class DoublePoint2 {
    public final double x;
    public final double y;

    public DoublePoint2(double d2, double d3) {
        this.x = d2;
        this.y = d3;
    }

    public final DoublePoint2 minus(DoublePoint2 param) {
        return new DoublePoint2(this.x - param.x, this.y - param.y);
    }

    public final DoublePoint2 plus(DoublePoint2 param) {
        return new DoublePoint2(this.x + param.x, this.y + param.y);
    }

    public final DoublePoint2 scale(double d2) {
        return new DoublePoint2(this.x * d2, this.y * d2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoublePoint2)) {
            return false;
        }
        DoublePoint2 other = (DoublePoint2) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // hashCode built from Double.hashCode.
        return Double.compare(this.x, other.x) == 0 && Double.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(x) + hash(y).
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }
}
