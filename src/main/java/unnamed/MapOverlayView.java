/*
 * Image-fix controller for perspective correction, drawn over the photo by a
 * PerspectiveCorrectionView held in overlayState. The overlay area is the display rect with a 7.5%
 * inset on each side. computePadding packs that size into insetPacked, and both drawOverlay and
 * consumeTouch use it to centre the overlay. Each ACTION_DOWN saves the overlay's transform for
 * undo. Confirming builds a correction pipeline and applies it, or falls back to completing the
 * fix. When the overlay reports changes still to draw, completing asks for confirmation first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;

import java.util.Objects;
import java.util.Stack;
import kotlin.math.MathKt;

public final class MapOverlayView extends BaseImageFixController implements TileController, BaseSource, DisplayRectListener {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * These static helpers reach the base implementations, so code outside the override, such as
     * the dialog callback, can call super.
     */
    public static void callSuperConfirmFix(MapOverlayView view) {
        view.superConfirmFix();
    }

    public static void callSuperCompleteFix(MapOverlayView view) {
        view.superCompleteFix();
    }

    @Override
    public boolean onConfirmFix() {
        // With no overlay, or no transform to apply, the fix finishes at once and false is
        // returned. Otherwise the pipeline is launched and true is returned.
        if (overlayState == null) {
            onCompleteFix();
            return false;
        }

        CorrectionPipeline pipeline = overlayState.buildTargetTransform();
        if (pipeline == null) {
            onCompleteFix();
            return false;
        }
        CorrectionApply.launch(this, pipeline);
        return true;
    }

    /** The corrected photo the apply step rendered; shown once the base's confirm step allows. */
    public BitmapDrawProxy pendingResult;

    @Override
    public void onAfterUnlock() {
        // Nothing is shown until a rendered result is pending; the second argument to
        // setManipulatedContent is false.
        BitmapDrawProxy result = pendingResult;
        if (result != null) getImageFixContent().setManipulatedContent(result.bitmap, false);
    }

    /** The overlay's transforms before each touch gesture, for the toolbar's undo and redo. */
    public final Stack<ViewTransform> undoStack = new Stack<>();
    public final Stack<ViewTransform> redoStack = new Stack<>();

    @Override
    public void undo() {
        PerspectiveCorrectionView overlay = overlayState;
        if (overlay != null && !undoStack.isEmpty()) {
            // The overlay's current stateA goes onto the redo stack before the saved transform is
            // restored, so redo can return to it.
            redoStack.push(overlay.animatedTransform.stateA);
            overlay.restoreTransform(undoStack.pop());
            updateUndoRedo();
        }
    }

    @Override
    public void redo() {
        PerspectiveCorrectionView overlay = overlayState;
        if (overlay != null && !redoStack.isEmpty()) {
            // Mirrors undo: the current transform goes onto the undo stack before the redo state
            // is restored.
            undoStack.push(overlay.animatedTransform.stateA);
            overlay.restoreTransform(redoStack.pop());
            updateUndoRedo();
        }
    }

    /**
     * Enables undo and redo only while their stacks hold an entry.
     */
    private void updateUndoRedo() {
        setUndoEnabled(!undoStack.isEmpty());
        setRedoEnabled(!redoStack.isEmpty());
    }

    public PerspectiveCorrectionView overlayState;

    @Override
    public void onCompleteFix() {
        PerspectiveCorrectionView overlayState = this.overlayState;
        FragmentNewImageFixBinding binding = this.binding;
        // Completion waits for a confirmation dialog only when an overlay exists, it still needs a
        // redraw, and the binding is present. Otherwise the base completes directly.
        if (overlayState != null && overlayState.needsRedraw() && binding != null) {
            long currentTime = System.currentTimeMillis();
            // A second tap within 500 ms of the last one shown is dropped, so quick double taps
            // cannot open two dialogs.
            if (currentTime - lastClickTime < 500L) {
                return;
            }
            lastClickTime = currentTime;

            Context context = Objects.requireNonNull(binding.getRoot().getContext());
            ConfirmDialog dialog = new ConfirmDialog(context, 0);
            // Confirming completes through the base implementation, not this override, so the
            // dialog is not shown again.
            dialog.setOnConfirm(() -> {
                callSuperCompleteFix(this);
                return kotlin.Unit.INSTANCE;
            });
            dialog.show();

        } else super.onCompleteFix();
    }


    public long lastClickTime;


    public boolean isTouchEnabled() {
        return false;
    }


    @Override
    public void drawOverlay(Canvas canvas) {
        PerspectiveCorrectionView overlay = overlayState;
        ImageFixContent contentProvider = getImageFixContent();

        if (overlay == null) {
            contentProvider.drawContent(canvas);
            return;
        }

        // The overlay is centred in the display rect. For a 1000x800 rect at left 0 and top 0,
        // packed as 850x650, startX = (1000 - 850) / 2 = 75 and startY = (800 - 650) / 2 = 75.
        ImageSpanAlignment layout = getImageFixContent().state.lastRect;
        float startX = layout.left + (layout.getWidth() - (int) (insetPacked >> 32)) / 2F;
        float startY = layout.top + (layout.getHeight() - (int) (insetPacked & 0xFFFFFFFFL)) / 2F;

        // The translation is undone with restoreToCount in finally, so later drawing on the canvas
        // is not shifted even if the overlay throws.
        int state = canvas.save();
        canvas.translate(startX, startY);
        try {
            overlay.drawOverlay(canvas);
        } finally {
            canvas.restoreToCount(state);
        }
    }

    public boolean isScalable() {
        return true;
    }

    public boolean isDragEnabled() {
        return false;
    }

    @Override
    public boolean consumeTouch(MotionEvent event) {
        PerspectiveCorrectionView overlay = overlayState;

        if (overlay != null) {
            ImageSpanAlignment layout = getImageFixContent().state.lastRect;
            float startX = layout.left + (layout.getWidth() - (int) (insetPacked >> 32)) / 2F;
            float startY = layout.top + (layout.getHeight() - (int) (insetPacked & 0xFFFFFFFFL)) / 2F;

            // The event is moved into overlay coordinates with the same centring offset
            // drawOverlay uses. The finally block moves it back, so the caller sees it unchanged.
            event.offsetLocation(-startX, -startY);
            // Each new gesture saves the transform before the touch, and clears redo because a new
            // edit ends the old redo path.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                undoStack.push(overlay.animatedTransform.stateA);
                redoStack.clear();
                updateUndoRedo();
            }

            try {
                overlay.onTouchEvent(event);
            } finally {
                event.offsetLocation(startX, startY);
            }
        }

        // Touches are reported as consumed whether or not an overlay is present.
        return true;
    }

    /**
     * Packed overlay size: width in the high 32 bits, height in the low 32 bits. It stays 0 until
     * computePadding runs.
     */
    public long insetPacked;

    /**
     * The inset is 7.5% of the longer side and applies to every edge. For 1000x800 the sizes are
     * 75 and 60, so 75 is used; if the rounding yields 75, the packed size is 850x650. The result is also
     * kept in insetPacked.
     */
    public long computePadding(ImageSpanAlignment rect) {
        float size0 = rect.getWidth() * .075f;
        float size1 = rect.getHeight() * .075f;

        // The longer side's 7.5% is used as the single inset on every edge.
        float sizeF = size0 < size1 ? size1 : size0;
        int size = MathKt.roundToInt(sizeF);
        int width = rect.getWidth() - size * 2;
        int height = rect.getHeight() - size * 2;

        // Masking the height keeps a negative height from setting the high bits that hold the
        // width.
        return insetPacked = ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    @Override
    public void onDisplayRectChanged(int layoutIndex, ImageSpanAlignment oldLayout, ImageSpanAlignment newLayout) {
        PerspectiveCorrectionView overlay = overlayState;
        // The overlay is resized on each display-rect change; with no overlay the new rect is
        // ignored until the next change.
        if (overlay != null) overlay.setViewSize(computePadding(newLayout));
    }

    @Override
    public void dispose() {
        // Dropping the overlay makes drawing fall back to plain content, leaves touch and undo
        // with nothing to act on, and makes confirm complete directly.
        overlayState = null;
    }


    public void onDetach() {
    }


    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    public void onVisibilityChanged(boolean visibleToUser) {
    }

    @Override
    public void onPause() {
    }

    public void onDestroy() {
    }

    public boolean isOverlayVisible() {
        return false;
    }

    public boolean isClippingEnabled() {
        return true;
    }

    private boolean superConfirmFix() {
        return super.onConfirmFix();
    }

    private void superCompleteFix() {
        super.onCompleteFix();
    }

}
