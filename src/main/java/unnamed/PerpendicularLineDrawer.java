/*
 * Overlay gesture that draws a line through the view's center, rotated by the current rotation
 * value. It tracks rotation with a threshold tracker whose active flag it mirrors. computeValue
 * returns the tracker's result only while active and NaN otherwise. update refreshes the tracker
 * from the current rect, and reset zeroes the accumulated amount.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class PerpendicularLineDrawer extends OverlayGesture {
    public GestureThreshold rotation;

    @Override
    public final void draw(CompassOverlay overlay, Canvas canvas, Paint paint) {
        canvas.getClass();
        paint.getClass();
        float rotation = this.rotation.getCurrent();
        MappedRectSource mapped = overlay.view;
        float centerX = mapped.getCenterX();
        float centerY = mapped.getCenterY();
        // save and restoreToCount in the finally block undo the rotation even if drawing throws.
        int save = canvas.save();
        canvas.rotate(rotation, centerX, centerY);

        try {
            int width = (int) mapped.getMappedBounds().width();
            int height = (int) mapped.getMappedBounds().height();
            // The length follows the smaller mapped side when the rect is wider than tall,
            // otherwise the larger. Example: mapped 400x300 with a wide rect gives 300.
            if (mapped.getCurrentRect().getWidth() > mapped.getCurrentRect().getHeight()) {
                if (width > height) {
                    width = height;
                }
            } else if (width < height) {
                width = height;
            }

            float lineX = mapped.getCenterX();
            float lineY = mapped.getCenterY();
            // The line is vertical in rotated space and reaches half the length plus 100 beyond
            // the center each way. Example: 300 gives center-250 to center+250; odd lengths lose
            // the half through integer division.
            canvas.drawLine(lineX, lineY - (float) (width / 2) - 100.0f, lineX, lineY + (float) (width / 2) + 100.0f, paint);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final float computeValue(CompassOverlay overlay, float value, float pivotX, float pivotY) {
        ThresholdTracker threshold = this.rotation;
        // The tracker's active flag is copied into this gesture before deciding what to return.
        float result = threshold.update(overlay.view.getRect(), value);
        this.syncActive(threshold.active);
        if (this.active) {
            return result;
        }

        return Float.NaN;
    }

    @Override
    public final void reset() {
        GestureThreshold threshold = this.rotation;
        // Only the accumulated amount is cleared; the active flag is left as it was until the next
        // update.
        threshold.accumulated = 0.0f;
    }

    @Override
    public final void update(CompassOverlay overlay) {
        ThresholdTracker threshold = this.rotation;
        threshold.update(overlay.view.getRect());
        this.syncActive(threshold.active);
    }
}
