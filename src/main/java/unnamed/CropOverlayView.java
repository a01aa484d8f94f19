/*
 * Draws an overlay for the camera view through the attached proxy view and turns touches on it
 * into a move mode. After setSource installs a bitmap, draw fills the background colour and paints
 * that bitmap into cropRect, and touches are refused. Without a source, drawContent paints the
 * touch ripple controller clipped to the view, and handleTouchEvent sorts the gesture into a move
 * mode while forwarding events to that controller. drawContent also paints the optional thirds
 * grid and, while the matrix state runs, the matrix-transformed text drawable. Invalidation and
 * drawable scheduling only take effect once onAttach has stored proxyView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.render.view.ProxyView;

public final class CropOverlayView extends InsetRenderer implements Drawable.Callback {
    /**
     * Destination of the source bitmap, recomputed only in setSource from the insets' corner plus
     * the view's width and height.
     */
    public final RectF cropRect = new RectF();
    /**
     * Matrix state whose running flag both gates drawing of the text drawable and blocks touch
     * handling.
     */
    public final LazyValue matrixStateLazy = new LazyValue(new CropOverlayInitializer(this, (byte) 2), null);
    public final LazyValue touchHelperLazy = new LazyValue(new CropOverlayInitializer(this, (byte) 0), null);
    public final LazyValue drawableLazy = new LazyValue(new CropOverlayInitializer(this, (byte) 1), null);
    public final LazyValue backgroundColorLazy = new LazyValue(new ConstantInitializer((byte) 1), null);
    public final LazyValue gridPaintLazy = new LazyValue(new ConstantInitializer((byte) 2), null);
    /**
     * Origin for drag and swipe distances: the first finger at ACTION_DOWN, or the finger left
     * after a two-pointer lift.
     */
    public final PointF downPoint = new PointF();
    /**
     * Placeholder until onAttach replaces it with the platform's scaled touch slop.
     */
    public int touchSlop = 50;
    public Paintable overlayBitmap;
    /**
     * Holds the move mode as a Number; handleTouchEvent uses Integer.MIN_VALUE (undecided),
     * Integer.MAX_VALUE (past slop or back to one finger), 2 (multi-touch) and -1 or 1 (swipe left
     * or right).
     */
    public final MoveModeProperty moveModeStore;
    /**
     * Horizontal offset in pixels from downPoint beyond which a move sets mode -1 or 1.
     */
    public final float edgeThreshold = 200.0f;
    public final BeautyCameraXView cameraView;
    public boolean showGrid;

    public CropOverlayView(BeautyCameraXView cameraXView) {
        this.cameraView = cameraXView;
        this.moveModeStore = new MoveModeProperty(this);
    }

    public final void setSource(BitmapDrawProxy drawable) {
        // Intrinsics.areEqual is null-safe, so passing the current source again does nothing; a
        // new value recycles the previous source after the swap.
        if (!Intrinsics.areEqual(this.overlayBitmap, drawable)) {
            Paintable old = this.overlayBitmap;
            this.overlayBitmap = drawable;
            if (old != null) {
                old.recycle();
            }
            Object[] logArgs = new Object[3];
            logArgs[0] = "test_";
            logArgs[1] = drawable;
            // E.g. insets with corner (10, 20) and a 300x400 view give cropRect (10, 20, 310,
            // 420).
            cropRect.set(this.insets);
            cropRect.right = cropRect.left + this.getWidth();
            cropRect.bottom = cropRect.top + this.getHeight();
            logArgs[2] = cropRect;
            LogUtils.print(logArgs);
            View it = this.proxyView;
            if (it != null) {
                it.postInvalidate();
            }

        }
    }

    public final TextDrawable getDrawable() {
        return (TextDrawable) this.drawableLazy.getValue();
    }

    public final TouchRippleController getTouchHelper() {
        return (TouchRippleController) this.touchHelperLazy.getValue();
    }

    public final int getMoveMode2() {
        return ((Number) this.moveModeStore.value).intValue();
    }

    public final void setMoveMode(int moveMode) {
        // moveModeProperties[0] names the property for the store; the int is boxed by the call.
        this.moveModeStore.setValue(moveModeProperties[0], this, moveMode);
    }

    @Override
    public final void onAttach(ProxyView proxyView) {
        this.proxyView = proxyView;

        Context context = proxyView.getContext();
        // Replaces the placeholder slop; handleTouchEvent compares finger travel against it to
        // tell a tap from a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.invalidate();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {

        // Turns the absolute uptime target into a relative delay, e.g. now + 16 gives 16 ms; a
        // time already past is posted to run at once. Nothing is posted while no proxy view is
        // attached.
        long delay = when - SystemClock.uptimeMillis();
        View view = proxyView;
        if (delay >= 0) {
            if (view != null) {
                view.postDelayed(runnable, delay);
            }
        } else {
            if (view != null) {
                view.post(runnable);
            }
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {

        View view = proxyView;
        if (view != null) {
            view.removeCallbacks(runnable);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Paintable source = overlayBitmap;
        if (source != null) {
            int color;
            color = ((Number) this.backgroundColorLazy.getValue()).intValue();

            // Background and source are drawn first so that super.draw paints over them.
            canvas.drawColor(color);

            source.drawClipped(canvas, null, cropRect, null);
        }

        super.draw(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        if (showGrid) {
            // Grid lines sit at one and two thirds, e.g. width 300 puts vertical lines at x = 100
            // and 200.
            float columnWidth = this.getWidth() / 3f;

            float rowHeight = this.getHeight() / 3f;

            for (int column = 1; column < 3; ++column) {

                canvas.drawLine(columnWidth * column, 0.0F, columnWidth * (float) column, (float) this.getHeight(), (Paint) this.gridPaintLazy.getValue());
            }

            for (int row = 1; row < 3; ++row) {
                canvas.drawLine(0.0F, rowHeight * row, (float) this.getWidth(), rowHeight * (float) row, (Paint) this.gridPaintLazy.getValue());
            }
        }

        // Clipping keeps the ripple inside the view, and restoring in finally keeps the clip from
        // leaking if draw3 throws.
        if (overlayBitmap == null) {
            int width = this.getWidth();

            int height = this.getHeight();

            int saveCount = canvas.save();

            canvas.clipRect(0, 0, width, height);

            try {
                this.getTouchHelper().draw3(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }

        PulseAnimator3 matrixState = (PulseAnimator3) this.matrixStateLazy.getValue();
        // The save and restore undo the concat, so later drawing is not transformed by the matrix.
        if (matrixState.running && !matrixState.scaledBounds.isEmpty()) {
            Matrix matrix = ((PulseAnimator3) this.matrixStateLazy.getValue()).matrix;
            int saveCount = canvas.save();

            canvas.concat(matrix);

            try {

                this.getDrawable().draw(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }

    }

    @Override
    public final boolean handleTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed while a source is shown or the matrix state
        // runs.
        if (overlayBitmap != null || ((PulseAnimator3) this.matrixStateLazy.getValue()).running) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setMoveMode(Integer.MIN_VALUE);
                downPoint.set(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // When one of exactly two fingers lifts, downPoint moves to the other finger so
                // later offsets are measured from the finger still down.
                if (getMoveMode2() == 2 && event.getPointerCount() == 2) {
                    if (event.getActionIndex() == 0) {
                        this.downPoint.set(event.getX(1), event.getY(1));
                    } else {
                        this.downPoint.set(event.getX(0), event.getY(0));
                    }

                    setMoveMode(Integer.MAX_VALUE);
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                // A second finger ends the single-finger interaction; an active controller first
                // gets a synthetic ACTION_UP copy, recycled right after use.
                if (getTouchHelper().enabled) {
                    MotionEvent upEvent = MotionEvent.obtain(event);
                    upEvent.setAction(MotionEvent.ACTION_UP);
                    getTouchHelper().onTouchEvent(upEvent);
                    upEvent.recycle();
                }

                // Disables the controller, cancels its press and release effects and has its
                // callback redraw, so no ripple stays during multi-touch.
                TouchRippleController touchHelper = getTouchHelper();
                touchHelper.enabled = false;
                touchHelper.cancelEffect(touchHelper.pressEffect);
                touchHelper.cancelEffect(touchHelper.releaseEffect);
                Drawable.Callback callback = touchHelper.callback;
                if (callback != null) {
                    callback.invalidateDrawable(touchHelper.asDrawable());
                }

                setMoveMode(2);
                break;
            }

            case MotionEvent.ACTION_MOVE:
                // Multi-touch moves are consumed here without reaching the controller.
                if (getMoveMode2() == 2 && event.getPointerCount() >= 2) {
                    return true;
                }

                if (!getTouchHelper().enabled) {
                    // Once decided, only horizontal offset counts: downPoint.x = 500 and x = 250
                    // give -250 < -200, so mode -1; offsets within ±200 keep the mode.
                    if (getMoveMode2() != Integer.MIN_VALUE) {
                        float offsetX = event.getX() - this.downPoint.x;

                        if (offsetX < -this.edgeThreshold) {
                            setMoveMode(-1);
                        } else if (offsetX > this.edgeThreshold) {
                            setMoveMode(1);
                        }
                    } else if (PointF.length(event.getX() - this.downPoint.x, event.getY() - this.downPoint.y) > (float) this.touchSlop) {
                        // Reached when the straight-line travel from downPoint exceeds touchSlop,
                        // e.g. a move of (30, 40) has length 50; the controller is shut down as
                        // for a second finger.
                        TouchRippleController touchHelper = getTouchHelper();
                        touchHelper.enabled = false;
                        touchHelper.cancelEffect(touchHelper.pressEffect);
                        touchHelper.cancelEffect(touchHelper.releaseEffect);
                        Drawable.Callback callback = touchHelper.callback;
                        if (callback != null) {
                            callback.invalidateDrawable(touchHelper.asDrawable());
                        }
                        setMoveMode(Integer.MAX_VALUE);
                    }
                }

            default:
        }


        // ACTION_DOWN (masked value 0) reaches the controller only when strictly inside the view;
        // every other action that gets here is forwarded.
        if (event.getActionMasked() != 0) {
            getTouchHelper().onTouchEvent(event);
        } else {
            if (event.getX() > 0.0F && event.getX() < (float) this.getWidth() && event.getY() > 0.0F && event.getY() < (float) this.getHeight()) {
                getTouchHelper().onTouchEvent(event);
            }

        }
        return true;
    }

    /**
     * Single property reference for moveMode, used as the key in setMoveMode.
     */
    public static final ImageLayer3[] moveModeProperties = {new PropertyRefImpl(CropOverlayView.class, "moveMode", "getMoveMode()I", 0)};

    @Override
    public final void getPadding(int left, int top, Rect bounds) {

        super.getPadding(left, top, bounds);

        // text size: a quarter of the shorter side, capped by the converted 80
        int size = (left <= top ? left : top) / 4;
        // E.g. left 600 and top 400 give 100, lowered to the converted cap if that is smaller.
        float maxSizeValue = Integer.valueOf(80).floatValue();
        int maxSize = UnitConverter.toPx(ReflectionTypes.getApplication(), maxSizeValue);
        if (size > maxSize) {
            size = maxSize;
        }
        // A zero size, as when the shorter side is under 4, leaves the text size unchanged.
        if (size > 0) {
            this.getDrawable().setTextSize2(size, 0);
        }

        TextDrawable drawable = this.getDrawable();
        drawable.maxWidth = left;
        drawable.layoutInvalid = true;
        drawable.invalidateSelf();
    }
}
