package unnamed;

import android.graphics.PointF;

/**
 * A line through origin with a finite, non-zero slope (distance holds the slope).
 */
public final class SlopedLinePoint extends CurveSegment {
    public SlopedLinePoint(PointF origin, float slope) {
        super(origin, slope);
    }

    @Override
    public final float getInterpolatedY(float x) {
        return origin.y + distance * (x - origin.x);
    }

    @Override
    public final float getInterpolatedX(float y) {
        return origin.x + (y - origin.y) / distance;
    }

    /** The foot of the perpendicular from (px, py) onto this line. */
    @Override
    public final void computePoint(float px, float py, PointF out) {
        float t = ((px - origin.x) + distance * (py - origin.y)) / (1.0f + distance * distance);
        out.set(origin.x + t, origin.y + distance * t);
    }

    @Override
    public final boolean findIntersection(CurveSegment other, PointF out) {
        if (other instanceof SlopedLinePoint) {
            float otherSlope = other.distance;
            if (otherSlope == distance) {
                return false;
            }
            // y = m1 (x - x1) + y1 = m2 (x - x2) + y2
            float x = (other.origin.y - origin.y + distance * origin.x - otherSlope * other.origin.x) / (distance - otherSlope);
            out.set(x, getInterpolatedY(x));
            return true;
        }
        // A vertical or horizontal line solves it from its side.
        return other.findIntersection(this, out);
    }

    /** Inside means strictly below the line. */
    @Override
    public final boolean isInside(float x, float y) {
        return y > getInterpolatedY(x);
    }

    /** A new line moved right by offset. */
    @Override
    public final CurveSegment extendTo(float offset) {
        return new SlopedLinePoint(new PointF(origin.x + offset, origin.y), distance);
    }
}
