package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Draws the image or a fallback paintable plus touch feedback, and sends edits to a lazily created
 * LiquifyTool.
 */
public final class CanvasOverlay implements FloatPairSink, DragHandler, HistoryLayer {
    public OverlayState overlayState;
    public Selection currentSelection;
    public Bitmap bitmap;
    public final Context context;
    public final ZoomableImageView scope;
    public final TouchHandler touchHandler;
    public final LazyValue lazyResource;
    public final LazyValue lazyRenderer;

    public CanvasOverlay(ZoomableImageView imageView, CoroutineScope coroutineScope, Context context) {
        context.getClass();
        imageView.getClass();
        this.context = context;
        this.scope = imageView;
        this.touchHandler = new TouchHandler(imageView, coroutineScope, context);
        // Both values are created on first access only.
        DispatchTask dispatchTask = new DispatchTask(this, (byte) 10);
        this.lazyResource = new LazyValue(dispatchTask, null);
        ProcessorFactory processorFactory = new ProcessorFactory((byte) 18);
        this.lazyRenderer = new LazyValue(processorFactory, null);
    }

    @Override
    public final UndoRedoManager getSource() {
        return (LiquifyTool) this.lazyRenderer.getValue();
    }

    @Override
    public final boolean isActive() {
        // This overlay always reports itself inactive.
        return false;
    }

    @Override
    public final boolean onLongPress(MotionEvent e) {
        return this.touchHandler.handleLongPress(e);
    }

    /**
     * Drag callbacks do nothing here; touches are handled only through onLongPress and
     * onTouchMove.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onTouchHold(MotionEvent e, float startX, float startY) {
    }

    @Override
    public final void onTouchUp(MotionEvent e, float velocityX, float velocityY) {
    }

    @Override
    public final void onTouchDown(MotionEvent e, float x, float y) {
    }

    @Override
    public final void dispose() {
        this.touchHandler.reset();
        LazyValue lazyResource = this.lazyResource;
        // The isInitialized check avoids creating the resource just to close it.
        if (lazyResource.isInitialized()) {
            ((FaceWarpRenderer) lazyResource.getValue()).close();
        }
    }

    @Override
    public final void release() {
        // Unlike dispose, this keeps the lazily created resource open.
        this.touchHandler.reset();
    }

    @Override
    public final void draw(Canvas canvas, Matrix transform, Paintable paintable) {
        canvas.getClass();
        transform.getClass();
        // The bitmap takes precedence, and the paintable is drawn only when no bitmap is set. The
        // touch overlay is always drawn last, on top.
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, transform, null);
        } else if (paintable != null) {
            paintable.drawTransformed(canvas, transform, null);
        }
        this.touchHandler.drawOverlay(canvas, transform);
    }

    @Override
    public final Object renderSuspend(Resumable continuation) {
        Selection selection = this.currentSelection;
        if (selection != null) {
            Object objM = ((LiquifyTool) this.lazyRenderer.getValue()).renderSelection(selection, (SuspendFrame) continuation);
            // The suspend marker is passed up so the caller suspends, and any other result becomes
            // unit. Without a selection nothing is rendered.
            return objM == CoroutineSingletons.COROUTINE_SUSPENDED ? objM : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final void sendEvent(OverlayEvent event) {
        HistoryLog value = (LiquifyTool) this.lazyRenderer.getValue();
        value.getClass();
        // Each event becomes a history entry tagged 3.
        ImageUndoAction mossContractAction = new ImageUndoAction((byte) 3);
        mossContractAction.payload = event;
        value.addEntry(mossContractAction);
    }

    @Override
    public final boolean onTouchMove(MotionEvent e) {
        return this.touchHandler.handleTouchMove(e);
    }

    @Override
    public final boolean hitTest(float f, float f2) {
        return HitTest.contains(this.scope, f, f2);
    }

    @Override
    public final Object updateSuspend(Resumable continuation) {
        Selection selection = this.currentSelection;
        if (selection != null) {
            Object objM = ((LiquifyTool) this.lazyRenderer.getValue()).updateSelection(selection, (SuspendFrame) continuation);
            return objM == CoroutineSingletons.COROUTINE_SUSPENDED ? objM : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
