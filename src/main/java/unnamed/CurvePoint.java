/*
 * Immutable pair of doubles with value equality.
 */
package unnamed;

public final class CurvePoint {
    public final double x;
    public final double y;

    public CurvePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurvePoint)) {
            return false;
        }
        CurvePoint curvePoint = (CurvePoint) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 distinct from -0.0, in line with
        // Double.hashCode, so equal points hash alike.
        return Double.compare(this.x, curvePoint.x) == 0 && Double.compare(this.y, curvePoint.y) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Double.hashCode(this.y) + ((Double.hashCode(this.x) * 31) + 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CurvePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
