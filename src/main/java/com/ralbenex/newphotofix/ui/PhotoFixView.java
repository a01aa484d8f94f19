/*
 * Displays the image being fixed and turns touches into changes of the content's display matrix.
 * Drawing goes to the current controller when one is set, otherwise to the ImageFixContent.
 * Touches are routed by controller type: with none, they go to the content's overlay handler and,
 * for multi-finger input, to the gesture detector; a TileController gets them according to its
 * state; any other controller swallows them. The setters keep the overlay's enabled flag and view
 * sizes consistent.
 */
package com.ralbenex.newphotofix.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbenex.codeutils.ThreadUtils;

import unnamed.BaseImageFixController;
import unnamed.ContainerSizeHelper;
import unnamed.ImageFixContent;
import unnamed.ImageSpanAlignment;
import unnamed.IndexListener;
import unnamed.LazyValue;
import unnamed.LogUtils;
import unnamed.ObservableMatrix;
import unnamed.Objects2;
import unnamed.ReadinessCheck;
import unnamed.TileController;
import unnamed.TouchCallback;
import unnamed.GestureHolder;
import unnamed.TouchGestureHandler;
import unnamed.TouchGestureListener;
import unnamed.WatermarkDrawHelper;

/**
 * 用来展示图片，并处理交互事件
 *
 */
public final class PhotoFixView extends View implements TouchGestureListener, IndexListener {

    public static final int NO_FLAGS = 0;

    /**
     * Applied on every draw so bitmaps are drawn with anti-aliasing and filtering added to
     * whatever paint is used.
     */
    public final PaintFlagsDrawFilter drawFilter;
    public final int backgroundColor;
    public boolean drawWatermark;

    public ImageFixContent imageContent;

    /**
     * Read only through getDetector, from onTouchEvent.
     */
    public final LazyValue detectorLazy;

    public final LazyValue observerInstallerLazy;
    public BaseImageFixController currentController;
    public BaseImageFixController displayController;

    public final TouchCallback gestureCallback;

    public PhotoFixView(@NonNull Context context) {
        this(context, null, 6);
    }

    public PhotoFixView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // 掩码的第 2 位表示不使用 attrs
    public PhotoFixView(@NonNull Context context, @Nullable AttributeSet attrs, int defaultsMask) {
        // Bit 2 of the mask drops attrs: the one-argument constructor passes 6 (bit set), the
        // two-argument one passes 4 (bit clear).
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);

        detectorLazy = new LazyValue(new TouchCallback(this, (byte) 1), null);
        drawFilter = new PaintFlagsDrawFilter(NO_FLAGS, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        backgroundColor = Color.parseColor("#FFEDEDED");
        gestureCallback = new TouchCallback(this, (byte) 2);
        observerInstallerLazy = new LazyValue(new TouchCallback(this, (byte) 3), null);
    }

    private GestureHolder getDetector() {
        return (GestureHolder) detectorLazy.getValue();
    }

    private ReadinessCheck getObserverInstaller() {
        return (ReadinessCheck) observerInstallerLazy.getValue();
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getObserverInstaller().isReady();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getObserverInstaller().isVisible();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background is filled only with no controller or when the controller reports canUndo;
        // otherwise the controller's overlay draws onto the canvas as it stands.
        if (currentController == null || currentController.canUndo()) {
            canvas.drawColor(backgroundColor);
        }
        // Drawing errors are logged instead of propagating out of onDraw.
        try {
            canvas.setDrawFilter(drawFilter);
            if (currentController != null) {
                currentController.drawOverlay(canvas);
            } else if (imageContent != null) {
                imageContent.drawContent(canvas);
            }
        } catch (Exception e) {
            LogUtils.logException(null, e);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (imageContent != null) {
            imageContent.setScreenSize(w, h);
        }
        TileController tileCtrl = null;
        if (currentController instanceof TileController) tileCtrl = (TileController) currentController;
        if (tileCtrl != null) tileCtrl.setViewSize(w, h);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        BaseImageFixController controller = currentController;

        // With no controller the content's overlay handler sees every event, while the detector is
        // fed only when two or more pointers are down, so in this branch a single finger does not
        // reach it.
        if (controller == null) {
            if (imageContent != null) {
                ((TouchGestureHandler) imageContent.overlayLazy.getValue()).onTouchEvent(event, imageContent.displayMatrix, gestureCallback);
            }
            if (event.getPointerCount() > 1) {
                getDetector().handleTouchEvent(event);
            }
        } else if (controller instanceof TileController) {
            TileController tileCtrl = (TileController) controller;
            if (tileCtrl.isInteractive()) {
                boolean shouldCallGestureHandler;
                // The gesture path is taken for multi-finger input or while the controller reports
                // it is already touching; a plain single-finger event goes to consumeTouch alone.
                if (event.getPointerCount() > 1 || controller.touching) {
                    shouldCallGestureHandler = true;
                } else {
                    shouldCallGestureHandler = false;
                }
                if (shouldCallGestureHandler) {
                    if (tileCtrl.isTileTouch(event)) {
                        // Within the tile area the controller gets the event first and the
                        // detector gets it only when consumeTouch returns false; outside it,
                        // onTouchDown runs and the detector always gets the event.
                        if (!controller.consumeTouch(event)) {
                            getDetector().handleTouchEvent(event);
                        }
                    } else {
                        controller.onTouchDown(event);
                        getDetector().handleTouchEvent(event);
                    }
                } else {
                    controller.consumeTouch(event);
                }
            } else {
                // A non-interactive tile controller consumes the event and the method returns
                // early, skipping the snap-back and reset steps below.
                controller.consumeTouch(event);
                return true;
            }
        } else {
            return true;
        }
        // On final release, content zoomed out below targetScale(true) animates back; e.g. a
        // target of 1.0 and a current scale of 0.6 triggers animateToCenter, while 1.2 leaves it
        // in place.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (imageContent != null) {
                final float minScale = imageContent.targetScale(true);
                final float currentScale = imageContent.getMatrixScale(imageContent.displayMatrix);
                if (currentScale < minScale && imageContent != null) {
                    ImageFixContent.animateToCenter(imageContent, 1);
                }
            }
            if (controller != null) {
                controller.resetTouchHandled(event);
            }
        }
        // The same snap-back and reset run when one of several fingers lifts.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            if (imageContent != null) {
                final float minScale = imageContent.targetScale(true);
                final float currentScale = imageContent.getMatrixScale(imageContent.displayMatrix);
                if (currentScale < minScale && imageContent != null) {
                    ImageFixContent.animateToCenter(imageContent, 1);
                }
            }
            if (controller != null) {
                controller.resetTouchHandled(event);
            }
        }
        // Returning true for every event keeps the whole gesture stream coming to this view.
        return true;
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public final void invalidate() {
        // Off the main thread the redraw is posted instead, so invalidate may be called from any
        // thread.
        if (ThreadUtils.isMainThread()) {
            super.invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    public final void onIndex(int index) {
        // Index callbacks reach the controller only when it also implements IndexListener;
        // otherwise they are dropped.
        if (currentController instanceof IndexListener) {
            ((IndexListener) currentController).onIndex(index);
        }
    }

    @Override
    public final void onPinch(@NonNull MotionEvent event, float scaleFactor, float focusX, float focusY) {
        // A pinch step is rejected when it would push the scale above ten times fitScale; e.g.
        // fitScale 0.5, scale 4.0 and factor 1.5 give 6.0 > 5.0, so nothing changes.
        if (imageContent != null && !(imageContent.getMatrixScale(imageContent.displayMatrix) * scaleFactor > imageContent.fitScale * 10)) {
            imageContent.displayMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            imageContent.invalidateView();
        }
    }

    @Override
    public final void onMove(@NonNull MotionEvent event, float dx, float dy) {
        final ImageFixContent content = imageContent;
        // Panning needs two fingers or a scale above 1; a single finger at scale 1 or below leaves
        // the matrix unchanged.
        if (content != null && (event.getPointerCount() > 1 || content.getMatrixScale(content.displayMatrix) > 1f)) {
            final ContainerSizeHelper sizeHelper = content.state;
            final double scale = content.getMatrixScale(content.displayMatrix);
            // Below 85% of fitScale each step is damped by its distance from the origin
            // translation.
            final double dampThreshold = content.fitScale * 0.85;
            final ObservableMatrix matrix = content.displayMatrix;
            final float noCorrection = 0.0F;
            if (scale < dampThreshold) {
                // 缩小状态下，离初始位置越远，平移越慢
                final float[] values = content.matrixValues;
                matrix.getValues(values);
                final PointF translation = new PointF(values[2], values[5]);
                final float offsetX = Math.abs(translation.x - content.originTranslateX);
                final float offsetY = Math.abs(translation.y - content.originTranslateY);
                // The packed size holds width in the upper 32 bits and height in the lower 32, as
                // the shifts below read it.
                final long packedSize = sizeHelper.packedSize;
                final float limitX = (int) (packedSize >> 32) / 2.5F;
                // The limit is the dimension divided by 2.5, but at least 250; e.g. width 1000
                // gives 400, so an offset of 100 scales dx by 0.75 and an offset of 400 or more
                // stops horizontal movement.
                final float factorX = 1.0F - offsetX / (limitX < 250.0F ? 250.0F : limitX);
                final float dampedDx = (factorX < 0.0F ? 0.0F : factorX) * dx;
                final float limitY = (int) (packedSize & 0xffffffffL) / 2.5F;
                final float factorY = 1.0F - offsetY / (!(limitY < 250.0F) ? limitY : 250.0F);
                final float dampedDy = (factorY < 0.0F ? 0.0F : factorY) * dy;
                content.displayMatrix.postTranslate(dampedDx, dampedDy);
            } else {
                matrix.postTranslate(dx, dy);
            }
            // 保证内容至少有三分之一留在可见区域内
            final RectF rect = content.getContentRect();
            // If content has slid off the left so its right edge is inside the first third, it is
            // pushed back; e.g. width 900 and right edge 200 give a correction of 100.
            float correctionX = rect.left < 0.0F && rect.right < sizeHelper.lastRect.getWidth() / 3.0F ? sizeHelper.lastRect.getWidth() / 3.0F - rect.right : 0.0F;
            final float right = rect.right;
            final ImageSpanAlignment bounds = sizeHelper.lastRect;
            final float boundsRight = bounds.right;
            // Mirror case on the right: the left edge is held at bounds.right minus a third of the
            // width, overriding any left correction.
            if (right > boundsRight && rect.left > boundsRight - bounds.getWidth() / 3.0F) {
                final ImageSpanAlignment rightBounds = sizeHelper.lastRect;
                correctionX = rightBounds.right - rightBounds.getWidth() / 3.0F - rect.left;
            }
            final float topCorrectionY = rect.top < 0.0F && rect.bottom < sizeHelper.lastRect.getHeight() / 3.0F ? sizeHelper.lastRect.getHeight() / 3.0F - rect.bottom : noCorrection;
            final float bottom = rect.bottom;
            final ImageSpanAlignment bottomBounds = sizeHelper.lastRect;
            // A bottom overflow holds the top edge at two thirds of the height and takes
            // precedence over the top correction.
            final float correctionY = bottom > bottomBounds.bottom && rect.top > bottomBounds.getHeight() / 3.0F * 2.0F ? sizeHelper.lastRect.getHeight() / 3.0F * 2.0F - rect.top : topCorrectionY;
            content.displayMatrix.postTranslate(correctionX, correctionY);
            content.invalidateView();
        }
    }

    @Override
    public final void onRotate(@NonNull MotionEvent event, float focusX, float focusY, float scaleFactor) {
    }

    public final BaseImageFixController getCurrentController() {
        return currentController;
    }

    public final BaseImageFixController getDisplayController() {
        return displayController;
    }

    public final boolean getDrawWatermark() {
        return drawWatermark;
    }

    public final ImageFixContent getImageContent() {
        return imageContent;
    }

    public final void setCurrentController(BaseImageFixController controller) {
        final BaseImageFixController prev = this.currentController;
        this.currentController = controller;
        if (this.imageContent != null) {
            final TouchGestureHandler watermarkHelper = (TouchGestureHandler) this.imageContent.overlayLazy.getValue();
            // The overlay handler is enabled only with no controller and drawWatermark set, so
            // choosing a controller disables it.
            watermarkHelper.enabled = this.currentController == null && this.drawWatermark;
            final WatermarkDrawHelper watermark = watermarkHelper.getTapTracker();
            if (watermark != null) {
                watermark.refreshVisibility();
            }
            this.imageContent.invalidateView();
        }
        // Size is pushed only when the controller actually changes and the view is already laid
        // out; otherwise onSizeChanged supplies it when the size changes.
        if (!Intrinsics.areEqual(prev, controller)) {
            if (controller instanceof TileController) {
                final int w = getWidth();
                final int h = getHeight();
                if (w > 0 && h > 0) {
                    ((TileController) controller).setViewSize(w, h);
                }
            }
        }
    }

    public final void setDisplayController(@Nullable BaseImageFixController displayController) {
        this.displayController = displayController;
    }

    public final void setDrawWatermark(boolean drawWatermark) {
        this.drawWatermark = drawWatermark;
        // Reapplying the same controller recomputes the overlay flag; since the controller is
        // unchanged, the size step is skipped.
        this.setCurrentController(this.currentController);
    }

    public final void setImageContent(@Nullable ImageFixContent imageContent) {
        ImageFixContent prevContent = this.imageContent;
        this.imageContent = imageContent;
        this.setCurrentController(this.currentController);

        if (prevContent != null) {
            // The old content loses its holder so it no longer refers back to this view.
            prevContent.controllerHolder = null;
        }
        if (imageContent != null) {
            final TouchGestureHandler watermarkHelper = (TouchGestureHandler) imageContent.overlayLazy.getValue();
            watermarkHelper.enabled = this.currentController == null && this.drawWatermark;
            final WatermarkDrawHelper watermark = watermarkHelper.getTapTracker();
            if (watermark != null) {
                watermark.refreshVisibility();
            }
            imageContent.invalidateView();
        }
        if (imageContent != null) {
            // The new content gets a TouchCallback bound to this view as its controller holder.
            imageContent.controllerHolder = new TouchCallback(this, (byte) 0);
        }
        // A view that is already laid out gets no onSizeChanged for new content, so its size is
        // passed here.
        if (getWidth() > 0 && getHeight() > 0 && imageContent != null) {
            imageContent.setScreenSize(getWidth(), getHeight());
        }
    }
}
