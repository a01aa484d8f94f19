/*
 * Abstract curve piece holding a fixed origin and distance; subclasses supply extension, point
 * computation, intersection and containment tests.
 */
package unnamed;

import android.graphics.PointF;

public abstract class CurveSegment {
    public final PointF origin;
    public final float distance;

    public CurveSegment(PointF origin, float distance) {
        this.origin = origin;
        this.distance = distance;
    }

    public abstract CurveSegment extendTo(float length);

    /**
     * Both interpolation methods default to NaN, so a subclass without an override yields NaN for
     * every input.
     */
    public float getInterpolatedX(float y) {
        return Float.NaN;
    }

    public float getInterpolatedY(float x) {
        return Float.NaN;
    }

    public abstract void computePoint(float position, float offset, PointF out);

    public abstract boolean findIntersection(CurveSegment other, PointF out);

    public abstract boolean isInside(float x, float y);

}
