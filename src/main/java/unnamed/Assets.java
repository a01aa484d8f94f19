package unnamed;

import android.graphics.PointF;

/**
 * Line helpers of the sticker handles.
 */
public final class Assets {
    private Assets() {
    }

    /** The line through two points: vertical, horizontal or sloped, as SelectionOverlay picks it. */
    public static CurveSegment lineThrough(PointF start, PointF end) {
        if (start.x == end.x) {
            return new VerticalLinePoint(start);
        }
        float slope = (start.y - end.y) / (start.x - end.x);
        return slope == 0.0f ? new HorizontalLinePoint(start) : new SlopedLinePoint(start, slope);
    }
}
