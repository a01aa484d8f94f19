/*
 * Turns move, pinch and rotate gestures into changes to the controller's selected sticker. Moving
 * needs only an active controller, while pinching and rotating also need it ready. Each change to
 * a sticker redraws the canvas view and sets the drag state to true. Moves keep the sticker's
 * centre inside the zoom state's display rectangle, and pinches keep its scale between the
 * controller's threshold and maximum.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.ranges.RangesKt;

/**
 * Moves, pinches and turns the selected sticker of a StickerTouchController (case 3 of
 * GestureHandler's onMove, onPinch and onRotate).
 */
public final class StickerGestureListener implements TouchGestureListener {
    public final StickerTouchController target;

    public StickerGestureListener(StickerTouchController target) {
        this.target = target;
    }

    @Override
    public void onMove(final MotionEvent motionEvent, final float dx, final float dy) {
        // getClass() on a null event throws a NullPointerException, so a null event stops the
        // gesture here.
        motionEvent.getClass();
        final StickerTouchController stickerController = this.target;
        if (stickerController.getActive()) {
            final TransformMatrix selected = stickerController.getStickerList().getSelected();
            if (selected != null) {
                final float x = selected.center().x;
                final float y = selected.center().y;
                // The applied offset is the clamped new centre minus the old one: centre x 100, dx
                // 50 and a right edge at 120 give a move of 20.
                final ZoomableImageView canvasView = stickerController.getCanvasView();
                // Keep the sticker center inside the image bounds.
                selected.translate(RangesKt.coerceIn(dx + x, canvasView.getZoomState().displayRect.left, canvasView.getZoomState().displayRect.right) - x, RangesKt.coerceIn(dy + y, canvasView.getZoomState().displayRect.top, canvasView.getZoomState().displayRect.bottom) - y);
                canvasView.invalidate();
            }
            // This runs whenever the controller is active, even with no sticker selected.
            stickerController.updateDragState(true);
        }
    }

    @Override
    public final void onPinch(final MotionEvent motionEvent, float factor, final float focusX, final float focusY) {
        motionEvent.getClass();
        final StickerTouchController stickerController = this.target;
        if (stickerController.getReady() && stickerController.getActive()) {
            final TransformMatrix selected = stickerController.getStickerList().getSelected();
            if (selected != null) {
                final float minScale = stickerController.getScaleThreshold();
                final float maxScale = stickerController.getMaxScale();
                final float currentScale = selected.getScale();
                final float nextScale = currentScale * factor;
                // The scale is clamped to [scaleThreshold, maxScale].
                if (nextScale < minScale) {
                    // The factor is rewritten so the result lands exactly on the bound: scale 2,
                    // factor 0.2 and minimum 0.5 give factor 0.25.
                    factor = minScale / currentScale;
                }
                else if (nextScale > maxScale) {
                    factor = maxScale / currentScale;
                }
                // Scaling is about the sticker's own centre, not the pinch focus.
                selected.scaleAround(factor, factor, selected.center().x, selected.center().y);
                stickerController.getCanvasView().invalidate();
                stickerController.updateDragState(true);
            }
        }
    }

    @Override
    public void onRotate(MotionEvent event, float degrees, final float focusX, final float focusY) {
        event.getClass();
        final StickerTouchController stickerController = this.target;
        if (stickerController.getReady() && stickerController.getActive()) {
            final TransformMatrix selected = stickerController.getStickerList().getSelected();
            if (selected != null) {
                // The rotation is applied as given, with no limit, unlike moves and pinches.
                selected.rotate(degrees);
                stickerController.getCanvasView().invalidate();
                stickerController.updateDragState(true);
            }
        }
    }
}
