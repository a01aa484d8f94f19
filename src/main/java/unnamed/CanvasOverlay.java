package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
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
    /**
     * The overlay's face-list listener (OverlayState in another form: the package's OverlayState
     * is the correction view's holder): OverlayResultListener hands it the faces found.
     */
    public interface OverlayState {
        void updateBoundingBoxes(List faces);
    }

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
        // DispatchTask case 10: the face-warp renderer over this overlay.
        this.lazyResource = new LazyValue(() -> {
            CanvasOverlay canvasOverlay = this;
            FaceWarpRenderer faceWarpRenderer = new FaceWarpRenderer();
            // detector/resourceLoader (other names): the renderer's two result slots. OverlayCallback:
            // the overlay's view redrawn for the faces found. OverlayTask 5: the
            // faces as FuFace boxes in the bitmap's pixels, handed to the overlay's face-list
            // listener (OverlayResultListener).
            faceWarpRenderer.setCallbackAdapter(faces -> canvasOverlay.scope.invalidate());
            faceWarpRenderer.setResultListener((faces, size) -> new OverlayResultListener(canvasOverlay).onListResult(toFaces(faces, size)));
            return faceWarpRenderer;
        }, null);
        // ProcessorFactory kind 18 (the tree's ProcessorFactory has no arm 18, its default
        // makes a Path, which history() can't cast): the overlay's history, a LiquifyTool, as type
        // 2's proxy makes its own.
        this.lazyRenderer = new LazyValue(() -> new LiquifyTool(), null);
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
        // Each event becomes a history entry tagged 3 (ImageUndoAction 3: the face value's step,
        // FaceValueUndoAction; its payload is the step's value).
        FaceValueUndoAction mossContractAction = new FaceValueUndoAction();
        mossContractAction.value = event;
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

    /**
     * The faces as the tracker takes them (OverlayTask 5's step; a reading): each
     * contour's box, its points' extent in 0..1, scaled to the bitmap's size packed as width in the
     * high 32 bits and height in the low.
     */
    static List toFaces(List faces, long size) {
        float width = (float) (size >>> 32);
        float height = (float) (size & 0xffffffffL);
        ArrayList result = new ArrayList(faces.size());
        for (Object item : faces) {
            FaceContourPoints face = (FaceContourPoints) item;
            float[] path = face.getPath();
            float left = Float.MAX_VALUE;
            float top = Float.MAX_VALUE;
            float right = -Float.MAX_VALUE;
            float bottom = -Float.MAX_VALUE;
            for (int k = 0; k + 1 < path.length; k += 2) {
                left = Math.min(left, path[k]);
                right = Math.max(right, path[k]);
                top = Math.min(top, path[k + 1]);
                bottom = Math.max(bottom, path[k + 1]);
            }
            BodyBounds bounds = path.length < 2 ? BodyBounds.EMPTY : new BodyBounds(left * width, top * height, right * width, bottom * height);
            result.add(new FuFace(face.getIndex(), bounds));
        }
        return result;
    }
}
