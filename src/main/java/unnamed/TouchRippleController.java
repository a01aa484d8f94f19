/*
 * Draws a white two-ring marker around a touch point on a CropOverlayView and routes drags to a
 * SwitchThumbDrawable, whose value is passed to the camera's setEv. onTouchEvent is the entry
 * point. While disabled, a down event places the point and schedules tapRunnable and hideRunnable.
 * While enabled, it runs a small tap detector in gestureDetector. Once the finger moves past the
 * slop or stays down past the tap timeout, later events go to onDrawableTouch. Scheduling goes
 * through callback, against the lazily built drawable, and draw3 paints from touchPoint, which
 * both touch paths update.
 */
package unnamed;

import com.ralbenex.codeutils.DimenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TouchRippleController {

    public final CropOverlayView host;
    /**
     * When false, draw3 paints nothing and onTouchEvent reacts only to down events.
     */
    public boolean enabled;
    public final float strokeWidth;
    public final float radius;
    public final LazyValue2 drawableLazy;
    public final Paint paint;
    /**
     * Set once the current gesture leaves the tap detector's limits, after which events go to
     * onDrawableTouch. Cleared on each down.
     */
    public boolean longPressed;
    /**
     * Whether the synthetic down has already been sent to onDrawableTouch for the current drag.
     * Cleared on each down.
     */
    public boolean touchDownReplayed;
    /**
     * Gates both the drawable in draw3 and all handling in onDrawableTouch.
     */
    public boolean showIndicator;
    public final TapGestureDetector gestureDetector;
    public final TouchRunnable tapRunnable;
    public final TouchRunnable hideRunnable;
    /**
     * Used to schedule and unschedule the runnables against the drawable. While it is null, every
     * schedule and unschedule is skipped.
     */
    public Drawable.Callback callback;
    /**
     * Centre of both rings. Written by touch handling and read by draw3.
     */
    public final PointF touchPoint;

    public TouchRippleController(Context context, CropOverlayView host) {
        this.host = host;
        // Evaluates to 1.0f, the value passed to DimenUtils.dp2px for the stroke width.
        float f1 = Integer.valueOf(1).floatValue();
        this.strokeWidth = DimenUtils.dp2px(AppContextHolder.getContext(), f1);
        // The outer ring's radius is 31 stroke widths.
        this.radius = this.strokeWidth * 31.0F;
        final Context context2 = context;
        final TouchRippleController controller = this;
        final LambdaDispatcher9 yw = new LambdaDispatcher9(context2, controller, (byte) 22);
        // The indicator drawable is built only when getDrawable first reads this value.
        this.drawableLazy = new LazyValue2(yw, null);
        final Paint ripplePaint = new Paint();
        ripplePaint.setColor(-1);
        ripplePaint.setStrokeJoin(Paint.Join.ROUND);
        ripplePaint.setStrokeCap(Paint.Cap.ROUND);
        ripplePaint.setStyle(Paint.Style.STROKE);
        this.paint = ripplePaint;
        this.tapRunnable = new TouchRunnable(controller, (byte) 0);
        this.hideRunnable = new TouchRunnable(controller, (byte) 1);
        this.touchPoint = new PointF();
        this.gestureDetector = new TapGestureDetector(context2);
    }

    public final void draw3(Canvas canvas) {
        if (!(this.enabled)) {
            return;
        }
        final Paint paint = this.paint;
        // Style, width and colour are set on every call because the shared Paint is left at alpha
        // 143 and double width after the inner ring.
        paint.setStyle(Paint.Style.STROKE);
        final float width = this.strokeWidth;
        paint.setStrokeWidth(width);
        // -1 is opaque white, which also restores full alpha after the previous call's
        // setAlpha(143).
        paint.setColor(-1);
        final PointF point = this.touchPoint;
        final float ringRadius = this.radius;
        canvas.drawCircle(point.x, point.y, ringRadius, paint);
        paint.setAlpha(143);
        paint.setStrokeWidth(width * 2.0F);
        // The inner ring has a third of the outer radius and twice the width. With a 3 px stroke,
        // the radii are 93 px and 31 px, and the inner ring is 6 px wide.
        canvas.drawCircle(point.x, point.y, ringRadius / 3.0F, paint);
        if (!(this.showIndicator)) {
            return;
        }
        // Drawn after the rings, so it sits on top of them.
        final Drawable drawable = this.getDrawable();
        drawable.draw(canvas);
    }

    /**
     * Reading drawableLazy builds the drawable on the first call, and any caller, including
     * unschedule, can trigger that.
     */
    public final SwitchThumbDrawable getDrawable() {
        final Object value = this.drawableLazy.getValue();
        return (SwitchThumbDrawable) value;
    }

    public final void onDrawableTouch(MotionEvent motionEvent) {
        if (!(this.showIndicator)) {
            return;
        }
        final SwitchThumbDrawable drawable = this.getDrawable();
        SwitchThumbState state = drawable.state;
        float y = motionEvent.getY();
        int actionMasked = motionEvent.getActionMasked();
        boolean flag = true;
        // A down stores the offset between the finger and the y that valueToY gives for the
        // current value. Later events subtract that offset before updating. Example: a down at y
        // 300 with valueToY at 250 stores 50, and a move to 320 then passes 270.
        if (actionMasked != 0) {
            int lastPosition = state.lastPosition;
            boolean result;
            if (actionMasked != 1) {
                result = state.updateValueFromY(MathUtils.roundToInt(y - lastPosition));
            } else {
                result = state.updateValueFromY(MathUtils.roundToInt(y - lastPosition));
            }
            flag = result;
        } else {
            state.lastPosition = MathUtils.roundToInt(y - state.valueToY(state.value));
        }
        // Down events never send a value, and later events send one only when updateValueFromY
        // reported true.
        if (motionEvent.getActionMasked() != 0 && flag) {
            final SwitchThumbState current = drawable.state;
            final TouchRippleController owner = current.parentState;
            if (owner != null) {
                // The value is truncated to an int before it is passed to setEv.
                int ev = (int) current.value;
                final CropOverlayView overlay = owner.host;
                final CameraSession cameraProxy = overlay.cameraView.session;
                ThreadChecks.checkMainThread();
                final BoundCamera camera = cameraProxy.camera;
                CameraControls controls;
                // With no bound camera or no controls, setEv is skipped but the drawable is still
                // invalidated.
                if (camera == null) {
                    controls = null;
                } else {
                    controls = camera.getControls();
                }
                if (controls != null) {
                    ((CameraControlsImpl) controls).setEv(ev);
                }
            }
            drawable.invalidateSelf();
        }
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        TapGestureDetector tapGestureDetector = this.gestureDetector;
        // Every down starts a fresh gesture, so the drag flags and the tap detector, including
        // moved, are cleared.
        if (actionMasked == 0) {
            this.longPressed = false;
            this.touchDownReplayed = false;
            tapGestureDetector.pressed = false;
            tapGestureDetector.downTime = 0L;
            tapGestureDetector.moved = false;
            tapGestureDetector.downX = 0.0F;
            tapGestureDetector.downY = 0.0F;
            tapGestureDetector.pointerId = -1;
        }
        boolean flag = this.enabled;
        final TouchRunnable tap = this.tapRunnable;
        final PointF point = this.touchPoint;
        final TouchRunnable hide = this.hideRunnable;
        if (flag) {
            if (actionMasked != 0) {
                // Up and cancel end the gesture; move events fall through to the drag or tap
                // logic.
                if (actionMasked == 1 || actionMasked == 3) {
                    // A short tap moves the ripple to the lifted point.
                    if (actionMasked == 1 && tapGestureDetector.pressed && !this.longPressed) {
                        point.set(motionEvent.getX(), motionEvent.getY());
                        unschedule(tap);
                        long tapTime = SystemClock.uptimeMillis() + ViewConfiguration.getTapTimeout();
                        Drawable.Callback tapCallback = this.callback;
                        if (tapCallback != null) {
                            tapCallback.scheduleDrawable(getDrawable(), tap, tapTime);
                        }
                        unschedule(hide);
                        long hideTime = SystemClock.uptimeMillis() + 3000L;
                        Drawable.Callback hideCallback = this.callback;
                        if (hideCallback != null) {
                            hideCallback.scheduleDrawable(getDrawable(), hide, hideTime);
                        }
                    }
                    // Every up or cancel unschedules hideRunnable and schedules it again for 3000
                    // ms from now, whether or not the tap branch ran.
                    unschedule(hide);
                    long hideTime = SystemClock.uptimeMillis() + 3000L;
                    Drawable.Callback hideCallback = this.callback;
                    if (hideCallback != null) {
                        hideCallback.scheduleDrawable(getDrawable(), hide, hideTime);
                    }
                }
            } else {
                // A down unschedules hideRunnable; it is scheduled again on up or cancel.
                unschedule(hide);
            }
            // In drag mode the tap detector is no longer consulted.
            if (this.longPressed) {
                if (this.touchDownReplayed) {
                    onDrawableTouch(motionEvent);
                    return;
                }
                // Replay the gesture start as a down event before forwarding moves.
                MotionEvent downEvent = MotionEvent.obtain(motionEvent);
                // The copy carries this event's coordinates with action 0, so onDrawableTouch
                // measures the finger offset from here. This event itself is not forwarded as a
                // move.
                downEvent.setAction(0);
                try {
                    onDrawableTouch(downEvent);
                } finally {
                    // The obtained copy is recycled even if onDrawableTouch throws.
                    downEvent.recycle();
                }
                this.touchDownReplayed = true;
                return;
            }
            int detectorAction = motionEvent.getActionMasked();
            boolean moved;
            // Outside a tracked press, any event other than down only reports the last moved
            // result.
            if (!tapGestureDetector.pressed && detectorAction != 0) {
                moved = tapGestureDetector.moved;
            } else {
                if (detectorAction != 0) {
                    if (detectorAction != 2) {
                        // Up or cancel ends tracking but keeps moved as it was.
                        boolean wasMoved = tapGestureDetector.moved;
                        tapGestureDetector.pressed = false;
                        tapGestureDetector.downTime = 0L;
                        tapGestureDetector.downX = 0.0F;
                        tapGestureDetector.downY = 0.0F;
                        tapGestureDetector.pointerId = -1;
                        tapGestureDetector.moved = wasMoved;
                    } else {
                        int pointerIndex = motionEvent.findPointerIndex(tapGestureDetector.pointerId);
                        // The pointer that went down is gone, so tracking ends without counting as
                        // moved.
                        if (pointerIndex == -1) {
                            tapGestureDetector.pressed = false;
                            tapGestureDetector.downTime = 0L;
                            tapGestureDetector.downX = 0.0F;
                            tapGestureDetector.downY = 0.0F;
                            tapGestureDetector.pointerId = -1;
                            tapGestureDetector.moved = false;
                        } else if (motionEvent.getEventTime() - tapGestureDetector.downTime > tapGestureDetector.tapTimeout) {
                            tapGestureDetector.pressed = false;
                            tapGestureDetector.downTime = 0L;
                            tapGestureDetector.downX = 0.0F;
                            tapGestureDetector.downY = 0.0F;
                            tapGestureDetector.pointerId = -1;
                            tapGestureDetector.moved = true;
                        } else {
                            float dx = motionEvent.getX(pointerIndex) - tapGestureDetector.downX;
                            float dy = motionEvent.getY(pointerIndex) - tapGestureDetector.downY;
                            int slop = tapGestureDetector.touchSlop;
                            // The distance is compared squared. With slop 8, a move of 6 by 6
                            // gives 72, which is above 64, so it counts as moved.
                            if (dy * dy + dx * dx > slop * slop) {
                                tapGestureDetector.pressed = false;
                                tapGestureDetector.downTime = 0L;
                                tapGestureDetector.downX = 0.0F;
                                tapGestureDetector.downY = 0.0F;
                                tapGestureDetector.pointerId = -1;
                                tapGestureDetector.moved = true;
                            }
                        }
                    }
                } else {
                    // A down records the time, the position and the pointer id at the action
                    // index, and starts tracking.
                    tapGestureDetector.downTime = motionEvent.getEventTime();
                    tapGestureDetector.downX = motionEvent.getX();
                    tapGestureDetector.downY = motionEvent.getY();
                    tapGestureDetector.pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                    tapGestureDetector.pressed = true;
                }
                moved = tapGestureDetector.moved;
            }
            // The event that switches to drag mode is not forwarded; the next event triggers the
            // replayed down.
            if (moved) {
                this.longPressed = true;
                return;
            }
        } else if (actionMasked == 0) {
            point.set(motionEvent.getX(), motionEvent.getY());
            unschedule(tap);
            long tapTime = SystemClock.uptimeMillis() + ViewConfiguration.getTapTimeout();
            Drawable.Callback tapCallback = this.callback;
            if (tapCallback != null) {
                tapCallback.scheduleDrawable(getDrawable(), tap, tapTime);
            }
            unschedule(hide);
            long hideTime = SystemClock.uptimeMillis() + 3000L;
            Drawable.Callback hideCallback = this.callback;
            if (hideCallback != null) {
                hideCallback.scheduleDrawable(getDrawable(), hide, hideTime);
            }
        }
    }

    /**
     * Does nothing when callback is null; otherwise it also forces the drawable to be built.
     */
    public final void unschedule(Runnable runnable) {
        final Drawable.Callback drawableCallback = this.callback;
        if (drawableCallback != null) {
            drawableCallback.unscheduleDrawable(this.getDrawable(), runnable);
        }
    }
}
