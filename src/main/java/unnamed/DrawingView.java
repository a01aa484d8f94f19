/*
 * Renders a photo with sticker editing on behalf of a PhotoFixStickersFragment and sends touch
 * input back to it. Drawing picks one of three paths: the fix controller while editing, the
 * sticker editor when one exists, or the fix controller alone. Touch handling passes events to the
 * controller's long-press logic and then to a lazily created TapDragDetector, and it keeps the
 * controller's touchInProgress flag in step. Every up or cancel event resets the controller,
 * whether or not the event was handled.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;

public final class DrawingView extends InsetRenderer {
    public final PhotoFixStickersFragment controller;

    public DrawingView(PhotoFixStickersFragment controller) {
        super();
        this.controller = controller;
    }

    /**
     * After the base recomputes its matrix, the fix controller, if present, receives the view size
     * and the current bounds to adjust its padding.
     */
    @Override
    public final void updateMatrix() {
        super.updateMatrix();
        Rect bounds = new Rect();
        getBounds(bounds);
        CanvasSize fixCtrl = controller.fixController;
        if (fixCtrl != null)
            fixCtrl.getPadding(getWidth(), getHeight(), bounds);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Calling getClass on a null canvas throws a NullPointerException before any drawing
        // happens.
        canvas.getClass();
        if (controller.isEditing()) {
            Matrix matrix = controller.getFixController().getImageMatrix();
            controller.getFixController();
            matrix.getClass();
            controller.getFixController().draw(canvas);
            return;
        }
        // With an editor, stickers are drawn over the image using the fix controller's image
        // matrix and image; without one, only the image is drawn.
        StickerTouchController ctrl = controller.getEditor();
        if (ctrl == null)
            ctrl = null;
        if (ctrl != null) {
            ctrl.draw(canvas, controller.getFixController().getImageMatrix(), controller.getFixController().image);
            return;
        }
        controller.getFixController().draw(canvas);
    }

    @Override
    public final boolean handleTouchEvent(MotionEvent event) {
        LazyValue toastCtrl = controller.getToolbarLazy();
        StickerTouchController ctrl = controller.getEditor();
        if (ctrl == null)
            ctrl = null;
        boolean handled = false;
        if (ctrl == null || controller.isTouchBlocked(event))
            return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            controller.start();
        }
        if (controller.onLongPress(event)) {
            handled = true;
        } else {
            // Once a single pointer remains, touchInProgress is cleared so the next unhandled
            // gesture can start fresh.
            if (controller.touchInProgress && event.getPointerCount() == 1) {
                controller.touchInProgress = false;
            }
            if (((TapDragDetector) toastCtrl.getValue()).onTouchEvent(event, false) || ((TapDragDetector) toastCtrl.getValue()).longPressed) {
                handled = true;
            } else {
                // The detector did not take the event, so the first such event marks a touch in
                // progress and goes to onTouchUp.
                if (!controller.touchInProgress) {
                    controller.touchInProgress = true;
                    controller.onTouchUp(event);
                    MotionEvent down = MotionEvent.obtain(event);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    down.recycle();
                }
            }
        }
        // Cleanup runs on the up or cancel event whether or not the event was handled above.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            controller.reset();
        }
        return handled;
    }
}
