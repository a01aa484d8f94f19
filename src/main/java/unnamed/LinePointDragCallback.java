package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * The line eraser's handle drag: a dragged point of the
 * current line is recorded and kept inside the photo; one dragged out of it is removed while the
 * line keeps more than two points, else it is pinned to the photo's edge.
 */
public final class LinePointDragCallback implements Function3 {
    public final LineEraseTool tool;

    public LinePointDragCallback(LineEraseTool tool) {
        this.tool = tool;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LineEraseTool state = this.tool;
        int pointerId = (Integer) p1;
        PackedPoint position = (PackedPoint) p2;
        PackedPoint imagePoint = (PackedPoint) p3;
        BitmapLayer layer = state.getLayer();
        EraseModel tree = state.getModel();
        Bitmap bitmap = layer.sourceBitmap;
        if (bitmap != null) {
            RectF bounds = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
            long packed = imagePoint.getPacked();
            // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
            // The mask on the low half stops sign extension from spilling into x.
            int xBits = (int) (packed >> 32);
            float pointX = Float.intBitsToFloat(xBits);
            int yBits = (int) (packed & 0xffffffffL);
            // RectF.contains includes the left and top edges but excludes right and
            // bottom. A point at x == width is therefore outside, and a zero-sized bitmap
            // contains nothing.
            if (bounds.contains(pointX, Float.intBitsToFloat(yBits))) {
                layer.record(new ApplyPointChange(pointerId, position, true));
            } else if (tree.getPoints().length / 2 > 2) {
                layer.record(new ApplyPointChange(pointerId, position, false));
                tree.removePoint(pointerId);
            } else {
                // Both coordinates are bounded by the bitmap rectangle before being
                // repacked. Only then are they passed through the layer matrix into
                // tree.moveSelected.
                float clampedX = RangesKt.coerceIn(Float.intBitsToFloat(xBits), bounds.left, bounds.right);
                float clampedY = RangesKt.coerceIn(Float.intBitsToFloat(yBits), bounds.top, bounds.bottom);
                // Both coordinates packed as raw float bits into one long.
                layer.record(new ApplyPointChange(pointerId,
                        new PackedPoint((long) Float.floatToRawIntBits(clampedX) << 32
                                | Float.floatToRawIntBits(clampedY) & 0xffffffffL),
                        true));
                ObservableMatrix matrix = layer.matrixHelper;
                float[] points = {clampedX, clampedY};
                // The mapped coordinates are read back out of points, so this array must
                // be the one handed to tree.moveSelected.
                matrix.mapPoints(points);
                tree.moveSelected(pointerId, points[0], points[1], matrix.getState());
            }
        }
        return Unit.INSTANCE;
    }
}
