/*
 * Shows one Paintable inside a host view, scaled and panned by a shared Matrix, with cached-image
 * swapping, a keyed cache of closeable values and touch handling. The zoom controller, the cache
 * and the gesture handler are created lazily on first use. setImageMatrix keeps the controller's
 * transform pointing at the Matrix the view draws with, so gestures and drawing act on the same
 * object. A new image of a different size, a layout pass or a restored cached image calls
 * updateImageLayout, which fits the image into the content bounds on the main thread.
 */
package unnamed;

import com.ralbenex.codeutils.DimenUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;

public class ZoomableImageView extends CanvasSize implements ViewHost, Closeable {
    public final LazyValue cacheLazy;
    public final GestureCallback gestureListener;
    public final LazyValue gestureLazy;
    public Paintable image;
    /**
     * Becomes shared with the zoom controller's transform once setImageMatrix runs, and is reset
     * whenever an image of a different size arrives.
     */
    public Matrix imageMatrix = new Matrix();
    public Paintable cachedImage;
    public int viewHeight;
    /**
     * When set, onDraw passes cachedImage and image to drawImage instead of painting image through
     * the matrix.
     */
    public boolean useCachedImage;
    public int viewWidth;
    public final LazyValue zoomStateLazy;

    public final KeyedValueStore getCache() {
        return (KeyedValueStore) this.cacheLazy.getValue();
    }

    public final void putCacheValue(Object value, String key) {
        // getClass throws on a null value before anything is stored.
        value.getClass();
        getCache().putValue(1, key, value);
    }

    public void setImage(Paintable paintable) {
        // same stays false when the new or current image is null, so those cases always reset the
        // layout. Replacing a 100x100 image with another 100x100 keeps the current zoom and pan.
        boolean same = false;
        if (paintable != null) {
            Paintable image = this.image;
            Boolean hasSameSize = null;
            if (image != null) {
                hasSameSize = image.hasSameSize(paintable);
            }

            same = hasSameSize != null ? hasSameSize : false;
        }
        this.image = paintable;

        boolean z = same == false;
        if (z) {
            getImageMatrix().reset();
            updateImageLayout();
        }
        invalidateView();
    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            setImage(null);
            return;
        }
        // A non-null bitmap is wrapped in a BitmapDrawProxy so it follows the same Paintable path
        // as setImage.
        BitmapDrawProxy drawProxy = new BitmapDrawProxy();
        drawProxy.bitmap = bitmap;
        setImage(drawProxy);
    }

    public void setImageMatrix(Matrix matrix) {
        matrix.getClass();
        this.imageMatrix = matrix;
        // Points the zoom controller's transform at this same Matrix, so its zoom and pan edit
        // what the view draws.
        ZoomPanController zoomState = getZoomState();
        zoomState.getClass();
        TransformMatrix layoutParams1 = zoomState.transform;

        layoutParams1.getClass();
        layoutParams1.matrix = matrix;
    }

    public ZoomableImageView(Application context) {
        super(context);

        new LazyValue(new FloatPairFactory(), null);
        this.cacheLazy = new LazyValue(new KeyedValueStoreFactory(), null);
        this.zoomStateLazy = new LazyValue(new ZoomStateFactory(context, this), null);
        GestureHandlerProvider onStartedHandler = new GestureHandlerProvider(context);
        this.gestureLazy = new LazyValue(onStartedHandler, null);
        this.gestureListener = new GestureCallback(this);
    }

    public final ZoomPanController getZoomState() {
        return (ZoomPanController) this.zoomStateLazy.getValue();
    }

    public void updateImageLayout() {
        Paintable image = this.image;
        if (image != null) {
            int width = image.getWidth();
            final int height = image.getHeight();
            // Nothing happens until the image and the canvas both have positive sizes; later calls
            // from onLayout or setImage retry.
            if (width > 0 && height > 0 && this.canvasWidth > 0 && this.canvasHeight > 0) {
                // layout must run on the main thread; otherwise it is posted to the view
                if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    fitImageToView(width, height);
                    return;
                }
                View view = this.view;
                // Off the main thread with no view attached, the fit is dropped.
                if (view != null) {
                    view.post(new ViewSizeRunnable(this, width, height));
                }
            }
        }
    }

    @Override
    public final void close() {
        try {
            // Values are copied into a list first and each Closeable is then closed. A failing
            // close is logged and the rest still run, and the map is emptied afterwards.
            Collection values = getCache().entries.values();
            values.getClass();
            Iterable iterable = (Iterable) values;

            ArrayList entryValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (LifecycleScopedEntry entry : (Iterable<LifecycleScopedEntry>) iterable) {
                entryValues.add(entry.value);
            }

            for (Object value : entryValues) {
                if (value instanceof Closeable) {
                    try {
                        ((Closeable) value).close();
                    } catch (Exception e) {
                        FeatureFlags2.logError(null, e);
                    }
                }
            }
            getCache().entries.clear();

        } catch (Exception e) {
            // Any other failure, such as one while reading the cache, is logged rather than
            // thrown.
            FeatureFlags2.logError(null, e);
        }
    }

    public final void restoreCachedImage() {
        Paintable image = this.image;

        final String currentDrawProxyKey = "currentOrgDrawProxyCacheDiskBean";
        // Only when this key holds a CacheDiskBean is the entry removed and the bean under
        // OrgDrawProxyCacheDiskBean consulted. If that bean converts to a paintable it replaces
        // cachedImage; otherwise cachedImage stays.
        Object currentDrawProxyValue = getCache().getValue(currentDrawProxyKey);

        CacheDiskBean currentDiskBean = null;
        if ((currentDrawProxyValue instanceof CacheDiskBean)) {
            currentDiskBean = (CacheDiskBean) currentDrawProxyValue;
        }
        if (currentDiskBean != null) {
            LifecycleScopedEntry removedEntry;
            String key2 = "currentOrgDrawProxyCacheDiskBean";

            removedEntry = (LifecycleScopedEntry) getCache().entries.remove(key2);
            Object originalDrawProxyValue = getCache().getValue("OrgDrawProxyCacheDiskBean");
            CacheDiskBean paintableBean = null;
            if ((originalDrawProxyValue instanceof CacheDiskBean)) {
                paintableBean = (CacheDiskBean) originalDrawProxyValue;
            }
            if (paintableBean != null) {
                Paintable ptb = paintableBean.toPaintable();
                if (ptb != null) {
                    this.cachedImage = ptb;
                }
            }
        }
        Paintable cachedImage = this.cachedImage;
        Paintable baseDelegate = null;
        if (cachedImage != null) {
            // A DelegatingDrawableWrapper is unwrapped to its base delegate, so image and
            // cachedImage end up holding the same unwrapped paintable, or null.
            if ((cachedImage instanceof DelegatingDrawableWrapper)) {
                baseDelegate = ((DelegatingDrawableWrapper) cachedImage).getBaseDelegate();
            } else {
                baseDelegate = cachedImage;
            }
        }
        this.image = baseDelegate;
        this.cachedImage = baseDelegate;

        // The layout resets only when both the previous and the restored image exist and differ in
        // size. If either is null the comparison yields null rather than FALSE, and the matrix is
        // kept.
        if (Intrinsics.areEqual(image != null && baseDelegate != null ? Boolean.valueOf(baseDelegate.hasSameSize(image)) : null, Boolean.FALSE)) {
            getImageMatrix().reset();
            updateImageLayout();
        }
    }

    public Matrix getImageMatrix() {
        return this.imageMatrix;
    }

    @Override
    public void onLayout(final int left, final int top, final int right, final int bottom) {
        View view = this.view;
        if (view != null) {
            // Records the view size that fitImageToView needs to be positive before it will fit.
            this.viewWidth = view.getWidth();
            this.viewHeight = view.getHeight();
            updateImageLayout();
        }
    }

    public final void fitImageToView(final int n, final int n2) {
        final ZoomPanController zoomState = this.getZoomState();

        // Any fling is stopped and a running zoom animation is ended first, so no earlier motion
        // continues after the refit.
        final FlingGestureDetector flingDetector = zoomState.flingDetector;
        flingDetector.scroller.forceFinished(true);
        flingDetector.flingAnimator.cancel();
        final ValueAnimator animator = zoomState.animator;
        if (animator.isRunning()) {
            animator.end();
            zoomState.invalidate();
        }

        // The controller receives the canvas and image sizes before its view rect is checked
        // below.
        ZoomPanController.updateSize(this.getZoomState(), this.canvasWidth, this.canvasHeight, n, n2);

        // Fits only when the view and the controller's view rect have positive sizes; otherwise
        // the matrix is left as is and only a redraw happens.
        if (this.viewWidth > 0 && this.viewHeight > 0 && getZoomState().getViewRect().width() > 0.0F && this.getZoomState().getViewRect().height() > 0.0F) {
            RectF rectB = new RectF(0.0F, 0.0F, n, n2);
            Rect bounds = new Rect();
            bounds.set(this.contentBounds);
            RectF rectFA = new RectF(bounds);

            // The target rect is extended 7dp upward, and CENTER keeps the aspect ratio and
            // centers the result. Take a 200x100 image, bounds (0,0,400,400) and 1 px per dp: the
            // target becomes (0,-7,400,400) and the scale is min(2, 4.07) = 2. That gives 400x200,
            // placed 96.5 down.
            rectFA.top -= (float) DimenUtils.dp2px(this.getContext(), 7.0F);
            getImageMatrix().setRectToRect(rectB, rectFA, Matrix.ScaleToFit.CENTER);
            this.getZoomState().transform.apply();
        }
        this.invalidateView();
    }

    public void drawImage(Canvas canvas, Paintable paintable, Paintable paintable2) {
        canvas.getClass();
        // When both paintables exist and differ in size, the first is drawn clipped to the
        // controller's view rect without the image matrix. Otherwise it is drawn through the
        // matrix, and a null first paintable draws nothing.
        if (paintable != null && paintable2 != null && !paintable.hasSameSize(paintable2)) {
            paintable.drawClipped(canvas, null, this.getZoomState().getViewRect(), null);
            return;
        }
        if (paintable != null) {
            paintable.drawTransformed(canvas, this.getImageMatrix(), null);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        if (this.useCachedImage) {
            this.drawImage(canvas, this.cachedImage, this.image);
            return;
        }

        Paintable image = this.image;

        if (image != null) {
            Matrix matrix0 = this.getImageMatrix();
            // save, with restoreToCount in finally, keeps the concatenated matrix from reaching
            // later drawing, even if drawing throws.
            final int saveCount = canvas.save();

            canvas.concat(matrix0);
            try {
                image.draw(canvas, null);

                TouchGestureHandler gestureHandler = (TouchGestureHandler) this.gestureLazy.getValue();

                final int width = image.getWidth();
                final int height = image.getHeight();

                gestureHandler.getClass();
                // The watermark overlay is drawn only while the gesture handler is enabled and its
                // tap tracker reports the watermark visible. It uses the image's own width and
                // height, as the canvas already has the matrix applied.
                if (gestureHandler.enabled) {
                    final WatermarkDrawHelper watermarkDrawHelper = gestureHandler.getTapTracker();
                    if (watermarkDrawHelper != null && watermarkDrawHelper.watermarkVisible) {
                        watermarkDrawHelper.drawWithTransform(canvas, width, height, new WatermarkOverlayDraw(watermarkDrawHelper));
                    }
                }
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The zoom controller sees each event before the gesture handler, which receives the
        // current matrix. Returning true consumes every event.
        this.getZoomState().onTouchEvent(motionEvent);
        TouchGestureHandler gh = (TouchGestureHandler) this.gestureLazy.getValue();
        Matrix imageMatrix2 = this.getImageMatrix();

        gh.onTouchEvent(motionEvent, imageMatrix2, this.gestureListener);

        return true;
    }
}
