package unnamed;

import android.graphics.PointF;

/**
 * A vertical line curve segment at a fixed x position.
 */
public final class VerticalLinePoint extends CurveSegment {
    /**
     * The second argument passed to the base constructor is NaN, and x is taken from the point's x
     * coordinate.
     */
    public VerticalLinePoint(PointF left) {
        super(left, Float.NaN);
        this.x = left.x;
    }

    @Override
    public final float getInterpolatedX(float yCoordinate) {
        // Returns the same x for every y.
        return x;
    }

    @Override
    public final void computePoint(float t, float yCoordinate, PointF outPoint) {
        // Ignores t; the point is the line's x paired with the given y.
        outPoint.set(x, yCoordinate);
    }

    @Override
    public final boolean findIntersection(CurveSegment end, PointF outPoint) {
        // A vertical line meets any non-vertical segment at x, using that segment's y at x, so the
        // answer is always true.
        if (!(end instanceof VerticalLinePoint)) {
            outPoint.set(x, end.getInterpolatedY(x));
            return true;
        }
        float endX = ((VerticalLinePoint) end).x;
        // Two vertical lines at the same x coincide, and the point (x, 0) is reported. Distinct x
        // values never meet, so the result is false.
        if (endX == x) {
            outPoint.set(endX, 0.0f);
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (!(obj instanceof VerticalLinePoint)) {
            return false;
        }
        // Equality depends only on x, compared with ==.
        return ((VerticalLinePoint) obj).x == x;
    }

    @Override
    public final int hashCode() {
        return java.lang.Float.hashCode(x);
    }

    public final float x;

    @Override
    public final CurveSegment extendTo(float offsetX) {
        // Shifts the line sideways: x = 5 with offset 3 gives a line at x = 8.
        return new VerticalLinePoint(new PointF(x + offsetX, 0.0f));
    }

    @Override
    public final boolean isInside(float edgeFaceAX, float edgeFaceAY) {
        // True only strictly to the right of the line; the second coordinate is ignored.
        return edgeFaceAX > x;
    }

}
