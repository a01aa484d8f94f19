/*
 * Keeps a mutable ARGB_8888 copy of the original bitmap, an optional clip bitmap, and a display
 * matrix that maps bitmap pixels to view coordinates. The constructor adds the content to its
 * ContainerSizeHelper's lock collection. As a DisplayRectListener, it reacts to display rect
 * changes by informing the active controller and then re-fitting or moving the image through the
 * ControllerEntry. drawContent paints through the matrix, and saveSnapshot writes the edited
 * bitmap to a disk store for undo. Points and sizes travel as longs holding two 32-bit halves,
 * with x or width in the high half.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.ui.PhotoFixView;
import com.ralbenex.codeutils.AppContextHolder;
import kotlin.jvm.functions.Function0;

public final class ImageFixContent implements DisplayRectListener {
    /**
     * Property references for the two bitmap holders. setManipulatedContent passes index 0 when
     * updating the edited bitmap and index 1 when updating the clip.
     */
    public static final KProperty[] contentProperties = {new PropertyReference1Impl(ImageFixContent.class, "manipulatedContent",
            "getManipulatedContent()Landroid/graphics/Bitmap;", 0),
            new PropertyReference1Impl(ImageFixContent.class, "clipContent", "getClipContent()Landroid/graphics/Bitmap;", 0)};
    /**
     * Starts with a mutable copy of the original, so edits never write into originalBitmap.
     * saveSnapshot reuses its key while that key is still valid.
     */
    public final BitmapCacheEntry manipulatedHolder;
    /**
     * Holds a null bitmap until a size change in setManipulatedContent stores a copy. While it is
     * null or recycled, clip mode draws originalBitmap instead.
     */
    public final BitmapCacheEntry clipHolder;
    public final ImageFixFragment host;
    /**
     * Tracks the container size (packedSize) and the last display rect (lastRect) that fitting and
     * centering measure against.
     */
    public final ContainerSizeHelper state;
    /**
     * Left untouched by edits; clip mode falls back to drawing it when no usable clip bitmap
     * exists.
     */
    public final Bitmap originalBitmap;
    /**
     * Holds the watermark gesture handler. drawContent checks its enabled flag and layer before
     * drawing the watermark.
     */
    public final LazyValue overlayLazy;
    /**
     * Yields the ControllerEntry that receives the center and position animation requests;
     * controllerEntry() reads it.
     */
    public final LazyValue controllerLazy;
    public final LazyValue historyLazy;
    /**
     * When true, drawContent paints the clip bitmap (or the original) instead of the edited one;
     * release sets it back to false.
     */
    public boolean showingClip;
    /**
     * Its holder's currentController is the controller that onDisplayRectChanged forwards changes
     * to. A null holder is treated as having no controller.
     */
    public TouchCallback controllerHolder;
    /**
     * Fraction of the display rect kept free on each side when fitting with targetScale(true). At
     * 0.075, 85% of the width and height are left for the image.
     */
    public final float paddingRatio;
    /**
     * Reused by getContentRect, so every call returns this same object overwritten with the
     * current bitmap size.
     */
    public final RectF contentRect;
    /**
     * Scratch buffer that getMatrixScale fills with the nine matrix values.
     */
    public final float[] matrixValues;
    /**
     * Scratch buffer holding the two corners that getDisplayedRect maps through displayMatrix.
     */
    public final float[] rectPoints;
    /**
     * Maps bitmap pixels to view coordinates, both for drawing and for getDisplayedRect. Its id
     * tags every animation request sent to the controller, so the request targets this matrix.
     */
    public MatrixWrapper displayMatrix;
    public final Matrix scratchMatrix;
    public final Matrix inverseMatrix;
    /**
     * Scale of the fit-center matrix computed by the last updateDefaultTransformation.
     * targetScale(false) returns it, and onDisplayRectChanged compares the current scale against
     * it.
     */
    public float fitScale;
    /**
     * Horizontal distance from the content rect's center to the display rect's center, recorded by
     * updateDefaultTransformation; originTranslateY holds the vertical distance.
     */
    public float originTranslateX;
    public float originTranslateY;
    public Function0 sizeProvider;
    public String tempName;
    /** Told when the content changes (the fragment redraws its view). */
    public Function0<kotlin.Unit> onChanged;

    public ImageFixContent(ImageFixFragment host, Bitmap originalBitmap) {
        this.host = host;
        this.originalBitmap = originalBitmap;
        // The history store is built lazily; bitmapStore() returns it and saveSnapshot() writes
        // undo snapshots into it.
        this.historyLazy = new LazyValue(() -> DiskCache.of("if_cache"), null);
        // copy with a mutable flag gives a separate bitmap that edits can write to while
        // originalBitmap stays as it was.
        this.manipulatedHolder = new BitmapCacheEntry(originalBitmap.copy(Bitmap.Config.ARGB_8888, true));
        this.clipHolder = new BitmapCacheEntry(null);
        this.contentRect = new RectF();
        this.displayMatrix = new MatrixWrapper();
        this.scratchMatrix = new Matrix();
        this.inverseMatrix = new Matrix();
        this.matrixValues = new float[9];
        this.rectPoints = new float[4];
        this.fitScale = 1.0F;
        this.paddingRatio = 0.075F;
        this.state = new ContainerSizeHelper();
        GestureHandlerProvider overlayFactory = new GestureHandlerProvider(AppContextHolder.get());
        this.overlayLazy = new LazyValue(overlayFactory, null);
        // The content adds itself, as a DisplayRectListener, to the helper's lock collection while
        // holding its own monitor.
        synchronized (this) {
            this.state.lock.add(this);
        }
        // The ControllerEntry is created from a reference back to this content, so that entry
        // exists only once controllerEntry() is first called.
        this.controllerLazy = new LazyValue(() -> new ControllerEntry(this), null);
    }

    /** Tells the content's listener that it changed. */
    public static void notifyContentChanged(ImageFixContent content) {
        final Function0<kotlin.Unit> listener = content.onChanged;
        // A null onChanged is allowed; in that case the change is simply not reported.
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Hands this content to the host's view once the view runs its queue; without a view nothing
     * happens.
     */
    public final void prepare() {
        final FragmentNewImageFixBinding binding = (FragmentNewImageFixBinding) this.host.getBindingOrNull();
        if (binding != null) {
            binding.photoFixView.post(new ShowContentTask(this.host, this));
        }
    }

    /**
     * Sends the controller a center-animation request tagged with the display matrix's id.
     * setManipulatedContent uses it after a size change, and onDisplayRectChanged uses it when bit
     * 1 of the change type is set.
     */
    public static void resetToCenter(ImageFixContent content) {
        content.controllerEntry().dispatch(new CenterAnimationRequest(content.displayMatrix.id, true));
    }

    /**
     * Builds a position animation from the current transform to one that centers the displayed
     * image in the last display rect at targetScale. Bit 1 of flags makes the move immediate,
     * because the request's animate flag becomes false. Bit 2 keeps fitScale instead of fitting to
     * the rect with padding. onDisplayRectChanged passes 3, so both bits apply.
     */
    public static void animateToCenter(ImageFixContent content, int flags) {
        boolean immediate = (flags & 1) != 0;
        boolean fitCenter = (flags & 2) == 0;
        RectF displayedRect = content.getDisplayedRect();
        // the center is packed as two ints: x in the high half, y in the low half
        long center = content.state.lastRect.getCenter();
        // Example: a rect center packed as (540L << 32) | 960, with the image currently displayed
        // around (500, 900), gives dx = 40 and dy = 60.
        float dx = (int) (center >> 32) - displayedRect.centerX();
        float dy = (int) (center & 0xffffffffL) - displayedRect.centerY();
        PointF pointF = new PointF(dx, dy);
        float x = pointF.x;
        float y = pointF.y;
        float scale = content.targetScale(fitCenter);
        ControllerEntry controllerEntry = content.controllerEntry();
        ObservableMatrix matrix = controllerEntry.getMatrix();
        long viewSize = ((SizeValue) controllerEntry.viewSize.invoke()).packed;
        ViewTransform currentDisplayRect = MatrixRectMath.computeTransform(matrix, viewSize, controllerEntry.bounds);
        // the offset is packed as two float bit patterns: x in the high half, y in the low half
        long currentOffset = currentDisplayRect.offset;
        // The shift is added to the controller's current offset, and the sum is repacked as two
        // raw float bit patterns to match ViewTransform's offset layout. The target then uses the
        // chosen scale and a rotation of 0.
        float targetX = Float.intBitsToFloat((int) (currentOffset >> 32)) + x;
        float targetY = Float.intBitsToFloat((int) (currentOffset & 0xffffffffL)) + y;
        long packedX = Float.floatToRawIntBits(targetX);
        long targetOffset = Float.floatToRawIntBits(targetY) & 0xffffffffL | packedX << 32;
        ViewTransform targetDisplayRect = new ViewTransform(scale, 0.0F, targetOffset);
        ControllerEntry controllerEntry2 = content.controllerEntry();
        long matrixId = content.displayMatrix.id;
        controllerEntry2.dispatch(new PositionAnimationRequest(matrixId, currentDisplayRect, targetDisplayRect, !immediate));
    }

    /**
     * With fitCenter, returns the largest scale at which the edited bitmap fits inside the display
     * rect after the padding on each side, taking the smaller of the width and height ratios.
     * Otherwise it returns fitScale. The edited bitmap must be non-null here. Example: a 1000x800
     * rect and a 2000x1000 bitmap give min(850 / 2000, 680 / 1000) = min(0.425, 0.68) = 0.425.
     */
    public final float targetScale(boolean fitCenter) {
        if (fitCenter) {
            ContainerSizeHelper state = this.state;
            float width = state.lastRect.getWidth();
            float usableRatio = 1.0F - paddingRatio * 2.0F;
            return Math.min(width * usableRatio / getManipulatedContent().getWidth(),
                    usableRatio * state.lastRect.getHeight() / getManipulatedContent().getHeight());
        }
        return fitScale;
    }

    /**
     * Stores a new edited bitmap in its holder. When sizeChanged is true, it also stores a copy as
     * the clip and recenters through resetToCenter. The view is invalidated in both cases.
     */
    public final void setManipulatedContent(Bitmap bitmap, boolean sizeChanged) {
        KProperty[] properties = ImageFixContent.contentProperties;
        KProperty property = properties[0];
        manipulatedHolder.updateBitmapIfChanged(property, bitmap);
        if (sizeChanged) {
            LogUtils.log("\u56fe\u7247\u5927\u5c0f\u6539\u53d8");
            // The clip gets its own mutable copy, so later edits to the edited bitmap do not
            // change what clip mode shows.
            Bitmap clip = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            clipHolder.updateBitmapIfChanged(properties[1], clip);
            resetToCenter(this);
        }
        invalidateView();
    }

    /**
     * In clip mode, draws the clip bitmap through displayMatrix, or the original when the clip is
     * null or recycled. Otherwise it concatenates the matrix and draws the edited bitmap at the
     * origin, then draws the watermark layer on top when the overlay is enabled and the layer is
     * visible. A missing or recycled bitmap is skipped; in debug mode that is logged and raised as
     * an exception.
     */
    public final void drawContent(Canvas canvas) {
        try {
            boolean showingClip = this.showingClip;
            Bitmap originalBitmap = this.originalBitmap;
            boolean drawn = true;
            if (showingClip) {
                Bitmap bitmap = getClipContent();
                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, displayMatrix, null);
                    return;
                }
                if (originalBitmap.isRecycled()) {
                    drawn = false;
                } else {
                    canvas.drawBitmap(originalBitmap, displayMatrix, null);
                }
            } else {
                ObservableMatrix matrix = this.displayMatrix;
                // The canvas state is saved before concat and restored in finally, so the matrix
                // does not carry over into later drawing, even when drawing throws.
                int save = canvas.save();
                canvas.concat(matrix);
                try {
                    Bitmap bitmap = getManipulatedContent();
                    if (bitmap == null || bitmap.isRecycled()) {
                        drawn = false;
                    } else {
                        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                    }
                    TouchGestureHandler watermark = (TouchGestureHandler) overlayLazy.getValue();
                    if (bitmap != null && watermark.enabled) {
                        WatermarkDrawHelper layer = watermark.getTapTracker();
                        if (layer != null && layer.watermarkVisible) {
                            // The watermark is drawn inside the same concatenated transform and
                            // sized to the edited bitmap, so it is laid out in bitmap coordinates.
                            layer.drawWithTransform(canvas, bitmap.getWidth(), bitmap.getHeight(), new WatermarkOverlayDraw(layer));
                        }
                    }
                } finally {
                    canvas.restoreToCount(save);
                }
            }
            if (!drawn && FeatureFlags2.isDebugMode()) {
                LogUtils.log("draw error, content may be recycled or invalid, ", originalBitmap, getManipulatedContent(),
                        getClipContent());
                throw new Exception("draw error");
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked debug exception, is rethrown unchanged rather
            // than wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    /** A tool that goes lets go of the content: the before-edit view it held is no longer shown. */
    public final void release() {
        this.showingClip = false;
        invalidateView();
    }

    public final DiskCache bitmapStore() {
        return (DiskCache) historyLazy.getValue();
    }

    public final Bitmap getClipContent() {
        return clipHolder.bitmap;
    }

    /**
     * Returns the key under which the edited bitmap is stored for undo. If the holder still has a
     * valid key, that key is returned and nothing is written. Otherwise a key is built from
     * "if-undo-" and the current time in milliseconds, the bitmap is written to the disk store
     * under it, and the key is recorded on the holder so the next call can reuse it.
     */
    public final String saveSnapshot() {
        String key = manipulatedHolder.getValidKey();
        if (key != null) {
            return key;
        }
        String newKey = StringUtil.concatObject(System.currentTimeMillis(), "if-undo-");
        bitmapStore().put(newKey, getManipulatedContent());
        manipulatedHolder.setKey(newKey);
        return newKey;
    }

    /**
     * Returns the shared contentRect reset to (0, 0, width, height) of the edited bitmap. Callers
     * that keep the rect must copy it, because the next call overwrites it.
     */
    public final RectF getContentRect() {
        final float width = getManipulatedContent().getWidth();
        final float height = getManipulatedContent().getHeight();
        final RectF contentRect = this.contentRect;
        contentRect.set(0f, 0f, width, height);
        return contentRect;
    }

    public final Bitmap getManipulatedContent() {
        return manipulatedHolder.bitmap;
    }

    /**
     * Maps the content rect's top-left and bottom-right corners through displayMatrix and returns
     * them as a new rect. Example: a 100x50 bitmap under a matrix that scales by 2 and translates
     * by (10, 20) gives (10, 20, 210, 120).
     */
    public final RectF getDisplayedRect() {
        final float left = getContentRect().left;
        final float[] rectPoints = this.rectPoints;
        rectPoints[0] = left;
        rectPoints[1] = getContentRect().top;
        rectPoints[2] = getContentRect().right;
        rectPoints[3] = getContentRect().bottom;
        displayMatrix.mapPoints(rectPoints);
        return new RectF(rectPoints[0], rectPoints[1], rectPoints[2], rectPoints[3]);
    }

    public final ControllerEntry controllerEntry() {
        return (ControllerEntry) this.controllerLazy.getValue();
    }

    // scale derived from the MSCALE_X and MSKEW_Y entries of the matrix
    public final float getMatrixScale(final Matrix matrix) {
        final float[] matrixValues = this.matrixValues;
        matrix.getValues(matrixValues);
        final double pow = Math.pow(matrixValues[0], 2.0);
        // sqrt(MSCALE_X² + MSKEW_Y²) is the length of the mapped x axis, so it reports the scale
        // even when the matrix also rotates. For a scale of 2 rotated 90 degrees, the entries are
        // 0 and 2, which gives 2.
        return (float) Math.sqrt(Math.pow(matrixValues[3], 2.0) + pow);
    }

    /**
     * Requests a redraw only when both the host's binding and its view exist; otherwise the call
     * does nothing.
     */
    public final void invalidateView() {
        final FragmentNewImageFixBinding binding = (FragmentNewImageFixBinding) this.host.getBindingOrNull();
        if (binding != null) {
            PhotoFixView photoFixView = binding.photoFixView;
            if (photoFixView != null) {
                photoFixView.invalidate();
            }
        }
    }

    /**
     * Packs width into the high 32 bits and height into the low 32 bits. Only when the packed
     * value differs from the stored size does it store the new size and ask the helper to
     * recompute the display rect with change type 1. Example: 1080 by 1920 packs to (1080L << 32)
     * | 1920, and repeating it changes nothing.
     */
    public final void setScreenSize(final int width, final int height) {
        final long packed = height & 0xffffffffL | (long) width << 32;
        final ContainerSizeHelper screenSize = this.state;
        if (screenSize.packedSize != packed) {
            screenSize.packedSize = packed;
            screenSize.updateDisplayRect(1);
        }
    }

    /**
     * Fills matrix with the fit-center mapping from the edited bitmap's rect to the last display
     * rect, records the center offsets, logs the inputs when logging is enabled, and stores the
     * resulting scale in fitScale. Unlike targetScale(true), no padding is applied. Example: a
     * 2000x1000 bitmap in a (0, 0, 1000, 1000) rect gets scale 0.5 and a vertical offset of 250,
     * so fitScale becomes 0.5.
     */
    public final void updateDefaultTransformation(final Matrix matrix) {
        final long center = this.state.lastRect.getCenter();
        this.originTranslateX = (int) (center >> 32) - getContentRect().centerX();
        this.originTranslateY = (int) (center & 0xffffffffL) - getContentRect().centerY();
        // Copied because getContentRect returns a shared rect that it reuses on every call.
        final RectF rectF = new RectF(this.getContentRect());
        final ImageSpanAlignment lastRect = this.state.lastRect;
        final RectF displayRect = new RectF(lastRect.left, lastRect.top, lastRect.right, lastRect.bottom);
        matrix.setRectToRect(rectF, displayRect, Matrix.ScaleToFit.CENTER);
        final byte activeStateOne = LogUtils.config().stateOne;
        final byte activeStateTwo = LogUtils.config().stateTwo;
        // the logger state is swapped in for the call and restored afterwards
        if (LogUtils.config().enabled) {
            byte stateOne;
            byte stateTwo;
            synchronized (LogUtils.config()) {
                stateOne = LogUtils.config().stateOne;
                stateTwo = LogUtils.config().stateTwo;
            }
            LogUtils.config().stateOne = activeStateOne;
            LogUtils.config().stateTwo = activeStateTwo;
            try {
                Object[] array = new Object[1];
                float translateX = this.originTranslateX;
                float translateY = this.originTranslateY;
                array[0] = "updateDefaultTransformation: src=" + rectF + ", dst=" + displayRect + ", originTranslate=("
                        + translateX + ", " + translateY + "), resultMatrix=" + matrix;
                LogUtils.debugWithTag("ImageFixContent", array);
            } catch (Throwable e) {
                synchronized (LogUtils.config()) {
                    // The saved state is put back only if the config still holds the values set
                    // for this call, so a change made elsewhere in between is kept.
                    if (LogUtils.config().stateOne == activeStateOne && LogUtils.config().stateTwo == activeStateTwo) {
                        LogUtils.config().stateOne = stateOne;
                        LogUtils.config().stateTwo = stateTwo;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.config()) {
                if (LogUtils.config().stateOne == activeStateOne && LogUtils.config().stateTwo == activeStateTwo) {
                    LogUtils.config().stateOne = stateOne;
                    LogUtils.config().stateTwo = stateTwo;
                }
            }
        }
        // fitScale is read from the finished matrix, so targetScale(false) and the zoom check in
        // onDisplayRectChanged both use this unpadded fit.
        this.fitScale = getMatrixScale(matrix);
    }

    /**
     * Handles a change of the display rect. The current controller is told first, when it is
     * active and is itself a DisplayRectListener. If bit 1 of changeType is set, the content is
     * recentered and nothing else happens. Otherwise the fit is recomputed. With an active
     * controller: if it accepts the switch, the content stays put; if it needs a fit-in, the
     * content moves to center; otherwise the image is shifted vertically unless zoomed past
     * fitScale. Without an active controller, the content moves to center.
     */
    @Override
    public final void onDisplayRectChanged(final int changeType, final ImageSpanAlignment oldRect,
            final ImageSpanAlignment newRect) {
        // Each log call in this method uses the same pattern as updateDefaultTransformation: save
        // the logger state, swap it in, log, then restore the state only if it is unchanged.
        final byte activeStateOne = LogUtils.config().stateOne;
        final byte activeStateTwo = LogUtils.config().stateTwo;
        if (LogUtils.config().enabled) {
            byte savedOne;
            byte savedTwo;
            synchronized (LogUtils.config()) {
                savedOne = LogUtils.config().stateOne;
                savedTwo = LogUtils.config().stateTwo;
            }
            LogUtils.config().stateOne = activeStateOne;
            LogUtils.config().stateTwo = activeStateTwo;
            try {
                LogUtils.debugWithTag("ImageFixContent",
                        "onDisplayRectChanged: oldRect=" + oldRect + "--->newRect=" + newRect + ", changeType=" + changeType);
            } catch (Throwable e) {
                synchronized (LogUtils.config()) {
                    if (LogUtils.config().stateOne == activeStateOne && LogUtils.config().stateTwo == activeStateTwo) {
                        LogUtils.config().stateOne = savedOne;
                        LogUtils.config().stateTwo = savedTwo;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.config()) {
                if (LogUtils.config().stateOne == activeStateOne && LogUtils.config().stateTwo == activeStateTwo) {
                    LogUtils.config().stateOne = savedOne;
                    LogUtils.config().stateTwo = savedTwo;
                }
            }
        }
        final TouchCallback controllerHolder = this.controllerHolder;
        final BaseImageFixController controller;
        if (controllerHolder != null) {
            controller = controllerHolder.holder.currentController;
        } else {
            controller = null;
        }
        if (controller != null && controller.active && controller instanceof DisplayRectListener) {
            ((DisplayRectListener) controller).onDisplayRectChanged(changeType, oldRect, newRect);
        }
        // Bit 1 marks a size change. The content is recentered, and the fit and the controller's
        // choices below are skipped.
        if ((changeType & 1) != 0) {
            final byte sizeStateOne = LogUtils.config().stateOne;
            final byte sizeStateTwo = LogUtils.config().stateTwo;
            if (LogUtils.config().enabled) {
                byte savedOne;
                byte savedTwo;
                synchronized (LogUtils.config()) {
                    savedOne = LogUtils.config().stateOne;
                    savedTwo = LogUtils.config().stateTwo;
                }
                LogUtils.config().stateOne = sizeStateOne;
                LogUtils.config().stateTwo = sizeStateTwo;
                try {
                    LogUtils.debugWithTag("ImageFixContent", "onDisplayRectChanged: has size change", controller,
                            controller != null ? Boolean.valueOf(controller.active) : null);
                } catch (Throwable e) {
                    synchronized (LogUtils.config()) {
                        if (LogUtils.config().stateOne == sizeStateOne && LogUtils.config().stateTwo == sizeStateTwo) {
                            LogUtils.config().stateOne = savedOne;
                            LogUtils.config().stateTwo = savedTwo;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.config()) {
                    if (LogUtils.config().stateOne == sizeStateOne && LogUtils.config().stateTwo == sizeStateTwo) {
                        LogUtils.config().stateOne = savedOne;
                        LogUtils.config().stateTwo = savedTwo;
                    }
                }
            }
            resetToCenter(this);
            return;
        }
        // A fresh matrix is used only to refresh fitScale and the origin offsets; displayMatrix
        // itself is left unchanged.
        updateDefaultTransformation(new Matrix());
        if (controller != null && controller.active) {
            final byte logStateOne = LogUtils.config().stateOne;
            final byte logStateTwo = LogUtils.config().stateTwo;
            if (LogUtils.config().enabled) {
                byte savedOne;
                byte savedTwo;
                synchronized (LogUtils.config()) {
                    savedOne = LogUtils.config().stateOne;
                    savedTwo = LogUtils.config().stateTwo;
                }
                LogUtils.config().stateOne = logStateOne;
                LogUtils.config().stateTwo = logStateTwo;
                try {
                    LogUtils.debugWithTag("ImageFixContent",
                            "onDisplayRectChanged: controller exist and is active, tag=" + controller.controllerTag()
                            + ", needAnimationFitIn=" + controller.needAnimationFitIn());
                } catch (Throwable e) {
                    synchronized (LogUtils.config()) {
                        if (LogUtils.config().stateOne == logStateOne && LogUtils.config().stateTwo == logStateTwo) {
                            LogUtils.config().stateOne = savedOne;
                            LogUtils.config().stateTwo = savedTwo;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.config()) {
                    if (LogUtils.config().stateOne == logStateOne && LogUtils.config().stateTwo == logStateTwo) {
                        LogUtils.config().stateOne = savedOne;
                        LogUtils.config().stateTwo = savedTwo;
                    }
                }
            }
            final Function0 sizeProvider = this.sizeProvider;
            if (sizeProvider != null) {
                ((Number) sizeProvider.invoke()).intValue();
            }
            // When the controller accepts the switch from the old rect to the new one, the content
            // is left where it is and the method ends.
            if (controller.canSwitchTo(oldRect, newRect)) {
                final byte interceptStateOne = LogUtils.config().stateOne;
                final byte interceptStateTwo = LogUtils.config().stateTwo;
                if (LogUtils.config().enabled) {
                    byte savedOne;
                    byte savedTwo;
                    synchronized (LogUtils.config()) {
                        savedOne = LogUtils.config().stateOne;
                        savedTwo = LogUtils.config().stateTwo;
                    }
                    LogUtils.config().stateOne = interceptStateOne;
                    LogUtils.config().stateTwo = interceptStateTwo;
                    try {
                        LogUtils.debugWithTag("ImageFixContent",
                                "onDisplayRectChanged: controller intercept the display rect change ,tag="
                                .concat(controller.controllerTag()));
                    } catch (Throwable e) {
                        synchronized (LogUtils.config()) {
                            if (LogUtils.config().stateOne == interceptStateOne
                                    && LogUtils.config().stateTwo == interceptStateTwo) {
                                LogUtils.config().stateOne = savedOne;
                                LogUtils.config().stateTwo = savedTwo;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.config()) {
                        if (LogUtils.config().stateOne == interceptStateOne
                                && LogUtils.config().stateTwo == interceptStateTwo) {
                            LogUtils.config().stateOne = savedOne;
                            LogUtils.config().stateTwo = savedTwo;
                        }
                    }
                    return;
                }
            } else {
                // Passing flags 3 moves the image to the centered position at fitScale
                // immediately.
                if (controller.needAnimationFitIn()) {
                    animateToCenter(this, 3);
                    return;
                }
                // Vertical distance from the displayed image's center to the new rect's center;
                // only y is corrected. Example: a new rect centered at y 900 and an image centered
                // at 860 give y = 40.
                final float y = (int) (newRect.getCenter() & 0xffffffffL) - getDisplayedRect().centerY();
                // The image is shifted only when it is not zoomed in past the fit scale, so a
                // zoomed-in view keeps its position. The shift keeps the current scale, rotation
                // and x offset, and is sent as an immediate request.
                if (getMatrixScale(displayMatrix) <= fitScale) {
                    final ControllerEntry controllerEntry = controllerEntry();
                    final ObservableMatrix grid = controllerEntry.getMatrix();
                    final long viewSize = ((SizeValue) controllerEntry.viewSize.invoke()).packed;
                    final ViewTransform current = MatrixRectMath.computeTransform(grid, viewSize, controllerEntry.bounds);
                    final long currentOffset = current.offset;
                    final float targetX = Float.intBitsToFloat((int) (currentOffset >> 32));
                    final float targetY = Float.intBitsToFloat((int) (currentOffset & 0xffffffffL)) + y;
                    final long packedX = Float.floatToRawIntBits(targetX);
                    final long targetOffset = Float.floatToRawIntBits(targetY) & 0xffffffffL | packedX << 32;
                    final float scale = current.scale;
                    final float rotation = current.rotation;
                    final ViewTransform target = new ViewTransform(scale, rotation, targetOffset);
                    final ControllerEntry controllerEntry2 = controllerEntry();
                    final long matrixId = displayMatrix.id;
                    controllerEntry2.dispatch(new PositionAnimationRequest(matrixId, current, target, false));
                }
            }
            return;
        }
        final byte logStateOne = LogUtils.config().stateOne;
        final byte logStateTwo = LogUtils.config().stateTwo;
        if (LogUtils.config().enabled) {
            byte savedOne;
            byte savedTwo;
            synchronized (LogUtils.config()) {
                savedOne = LogUtils.config().stateOne;
                savedTwo = LogUtils.config().stateTwo;
            }
            LogUtils.config().stateOne = logStateOne;
            LogUtils.config().stateTwo = logStateTwo;
            try {
                LogUtils.debugWithTag("ImageFixContent", "onDisplayRectChanged: controller not exist or not active");
            } catch (Throwable e) {
                synchronized (LogUtils.config()) {
                    if (LogUtils.config().stateOne == logStateOne && LogUtils.config().stateTwo == logStateTwo) {
                        LogUtils.config().stateOne = savedOne;
                        LogUtils.config().stateTwo = savedTwo;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.config()) {
                if (LogUtils.config().stateOne == logStateOne && LogUtils.config().stateTwo == logStateTwo) {
                    LogUtils.config().stateOne = savedOne;
                    LogUtils.config().stateTwo = savedTwo;
                }
            }
        }
        // With no active controller, the image moves to the centered position at fitScale
        // immediately.
        animateToCenter(this, 3);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
