package unnamed;

import android.graphics.PointF;

/**
 * A horizontal line at a fixed y position.
 */
public final class HorizontalLinePoint extends CurveSegment {
    public final float y;

    public HorizontalLinePoint(PointF origin) {
        super(origin, 0.0f);
        this.y = origin.y;
    }

    @Override
    public final float getInterpolatedY(float x) {
        return y;
    }

    /** The foot of the perpendicular from (x, py): the same x on this line. */
    @Override
    public final void computePoint(float x, float py, PointF out) {
        out.set(x, y);
    }

    @Override
    public final boolean findIntersection(CurveSegment other, PointF out) {
        if (other instanceof HorizontalLinePoint) {
            // Parallel lines meet only when they are the same line.
            if (((HorizontalLinePoint) other).y == y) {
                out.set(0.0f, y);
                return true;
            }
            return false;
        }
        out.set(other.getInterpolatedX(y), y);
        return true;
    }

    /** Inside means strictly below the line. */
    @Override
    public final boolean isInside(float x, float py) {
        return py > y;
    }

    /** A new line moved down by offset. */
    @Override
    public final CurveSegment extendTo(float offset) {
        return new HorizontalLinePoint(new PointF(0.0f, y + offset));
    }
}
