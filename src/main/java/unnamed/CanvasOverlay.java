package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Draws the image or a fallback paintable plus touch feedback, and sends edits to a lazily created
 * LiquifyTool.
 */
public final class CanvasOverlay implements PhotoFixGestureListener, TapDragListener, DragHandler, HistoryLayer {
    public OverlayState overlayState;
    public FaceAdjustmentController currentSelection;
    public Bitmap bitmap;
    public final Context context;
    public final ZoomableImageView scope;
    public final FaceHighlightHandler touchHandler;
    public final LazyValue lazyResource;
    public final LazyValue lazyRenderer;

    public CanvasOverlay(ZoomableImageView imageView, CoroutineScope coroutineScope, Context context) {
        context.getClass();
        imageView.getClass();
        this.context = context;
        this.scope = imageView;
        this.touchHandler = new FaceHighlightHandler(imageView, coroutineScope, context);
        // Both values are created on first access only.
        // DispatchTask case 10, moved here: the face-warp renderer over this overlay.
        this.lazyResource = new LazyValue(() -> {
            CanvasOverlay canvasOverlay = this;
            FaceWarpRenderer faceWarpRenderer = new FaceWarpRenderer();
            faceWarpRenderer.detector = new OverlayCallback(canvasOverlay);
            faceWarpRenderer.resourceLoader = new OverlayTask(canvasOverlay, (byte) 5);
            return faceWarpRenderer;
        }, null);
        ProcessorFactory processorFactory = new ProcessorFactory((byte) 18);
        this.lazyRenderer = new LazyValue(processorFactory, null);
    }

    @Override
    public final UndoRedoManager history() {
        return (LiquifyTool) this.lazyRenderer.getValue();
    }

    @Override
    public final boolean isActive() {
        // This overlay always reports itself inactive.
        return false;
    }

    @Override
    public final boolean onLongPress(MotionEvent e) {
        return this.touchHandler.onLongPress(e);
    }

    /**
     * Drag callbacks do nothing here; touches are handled only through onLongPress and
     * canHandle (the touch move).
     */
    @Override
    public final void onDragCancelled() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void onDragMove(MotionEvent e, float startX, float startY) {
    }

    @Override
    public final void onDragEnd(MotionEvent e, float velocityX, float velocityY) {
    }

    @Override
    public final void onDragStart(MotionEvent e, float x, float y) {
    }

    /** The drag starts at once; a tap changes nothing (TapDragListener). */
    @Override
    public final boolean shouldDelayDrag(float x, float y) {
        return false;
    }

    @Override
    public final void onTap(float x, float y) {
    }

    @Override
    public final void stop() {
        this.touchHandler.reset();
        LazyValue lazyResource = this.lazyResource;
        // The isInitialized check avoids creating the resource just to close it.
        if (lazyResource.isInitialized()) {
            ((FaceWarpRenderer) lazyResource.getValue()).close();
        }
    }

    @Override
    public final void reset() {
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
        this.touchHandler.draw(canvas, transform);
    }

    @Override
    public final Object drag(Continuation continuation) {
        FaceAdjustmentController selection = this.currentSelection;
        if (selection != null) {
            Object objM = ((LiquifyTool) this.lazyRenderer.getValue()).emit(selection, continuation);
            // The suspend marker is passed up so the caller suspends, and any other result becomes
            // unit. Without a selection nothing is rendered.
            return objM == CoroutineSingletons.COROUTINE_SUSPENDED ? objM : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final void sendEvent(OverlayEvent event) {
        UndoRedoManager value = (LiquifyTool) this.lazyRenderer.getValue();
        value.getClass();
        // Each event becomes a history entry tagged 3.
        ImageUndoAction mossContractAction = new ImageUndoAction((byte) 3);
        mossContractAction.payload = event;
        value.addEntry(mossContractAction);
    }

    @Override
    public final boolean canHandle(MotionEvent e) {
        return this.touchHandler.onTouchMove(e);
    }

    public final boolean hitTest(float f, float f2) {
        return HitTest.INSTANCE.containsPoint(this.scope, f, f2);
    }

    @Override
    public final Object dragSuspend(Continuation continuation) {
        FaceAdjustmentController selection = this.currentSelection;
        if (selection != null) {
            Object objM = ((LiquifyTool) this.lazyRenderer.getValue()).emitAll(selection, continuation);
            return objM == CoroutineSingletons.COROUTINE_SUSPENDED ? objM : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
