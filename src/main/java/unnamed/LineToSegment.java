/*
 * Immutable path segment for a straight line to (x, y), passing segment kind 3 to PathSegment.
 * equals uses Float.compare, so NaN coordinates equal each other while 0.0 and -0.0 differ,
 * consistent with Float.hashCode. hashCode is 31 times the x hash plus the y hash.
 */
package unnamed;

public final class LineToSegment extends PathSegment {
    public final float x;
    public final float y;

    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineToSegment)) {
            return false;
        }
        LineToSegment lineTo = (LineToSegment) obj;
        if (Float.compare(this.x, lineTo.x) != 0 || Float.compare(this.y, lineTo.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return Enums.describe("LineTo(x=", this.x, ", y=", this.y, ")");
    }
}
