package unnamed;

import android.view.MotionEvent;

import kotlin.ranges.RangesKt;

/**
 * Moves, pinches and turns the placed hair of a HairImageView (the listener its ActionQueueHolder's
 * GestureHolder gets, as StickerGestureListener is the sticker tool's). Moved from AppServices
 * (its hair constructor and onPan, onPinch, onRotate; onPan is onMove here).
 */
public final class HairGestureListener implements TouchGestureListener {
    public final HairEditorController controller;
    public final HairImageView view;

    public HairGestureListener(HairEditorController controller, HairImageView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onMove(MotionEvent event, float dx, float dy) {
        this.controller.translateBy(dx, dy);
    }

    @Override
    public void onPinch(MotionEvent event, float scaleFactor, float focusX, float focusY) {
        float scale = this.controller.getScale();
        HairImageView view = this.view;
        float maxScale = view.getMaxScale();
        // Zooming in at the maximum scale and zooming out at the minimum are ignored. Otherwise the
        // target scale is clamped and turned back into a relative factor. For example, scale 2, max
        // 3 and scaleFactor 2 give a target of 4, clamped to 3, so the factor is 1.5.
        if (!(scale >= maxScale) || !(scaleFactor >= 1.0F)) {
            float minScale = view.getMinScale();
            if (!(scale <= minScale) || !(scaleFactor <= 1.0F)) {
                float factor = RangesKt.coerceIn(scaleFactor * scale, minScale, maxScale) / scale;
                this.controller.scaleBy(factor, factor, focusX, focusY);
            }
        }
    }

    @Override
    public void onRotate(MotionEvent event, float angle, float focusX, float focusY) {
        this.controller.rotateBy(angle, focusX, focusY);
    }
}
