/*
 * Implements FloatPairSink as a pure pass-through: subclasses provide only delegate(), and every
 * gesture, drawing, sizing and lifecycle call goes to the object it returns, with any result
 * passed back unchanged. delegate() is called again on every call, so a subclass may switch
 * targets between calls. The final methods (getScaleFactor, onSingleTapUp, onPointerUp,
 * onPointerDown, onGestureUpdate, drawSelection, onPress) always forward. The others may be
 * overridden to intercept a call before or instead of forwarding it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

// Forwards every call to the handler returned by delegate().
public abstract class DelegatingTouchHandler implements FloatPairSink {
    /**
     * Must not return null, or the forwarding method throws NullPointerException.
     */
    public abstract FloatPairSink delegate();

    @Override
    public final float getScaleFactor() {
        return delegate().getScaleFactor();
    }

    @Override
    public void onGestureEnd(MotionEvent motionEvent, float f, float f2) {
        delegate().onGestureEnd(motionEvent, f, f2);
    }

    @Override
    public boolean onLongPress(MotionEvent motionEvent) {
        return delegate().onLongPress(motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return delegate().onSingleTapUp(motionEvent);
    }

    @Override
    public void onGestureStart(MotionEvent motionEvent, float f, float f2) {
        delegate().onGestureStart(motionEvent, f, f2);
    }

    @Override
    public final void onPointerUp(MotionEvent motionEvent) {
        delegate().onPointerUp(motionEvent);
    }

    @Override
    public void reset2() {
        delegate().reset2();
    }

    @Override
    public void onCancel() {
        delegate().onCancel();
    }

    @Override
    public void activate() {
        delegate().activate();
    }

    @Override
    public final void onPointerDown(MotionEvent motionEvent) {
        delegate().onPointerDown(motionEvent);
    }

    @Override
    public void refresh() {
        delegate().refresh();
    }

    @Override
    public boolean hitTest(float f, float f2) {
        return delegate().hitTest(f, f2);
    }

    @Override
    public void onDoubleTap(MotionEvent motionEvent) {
        delegate().onDoubleTap(motionEvent);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, Paintable paintable) {
        // The getClass calls throw NullPointerException on a null canvas or matrix before the
        // delegate is reached; paintable is not checked.
        canvas.getClass();
        matrix.getClass();
        delegate().draw(canvas, matrix, paintable);
    }

    @Override
    public final void onGestureUpdate(MotionEvent motionEvent, float f, float f2) {
        delegate().onGestureUpdate(motionEvent, f, f2);
    }

    @Override
    public final boolean drawSelection(Canvas canvas, Matrix matrix, Paintable paintable) {
        // Same null checks as draw, and the delegate's boolean is returned as is.
        canvas.getClass();
        matrix.getClass();
        return delegate().drawSelection(canvas, matrix, paintable);
    }

    @Override
    public final void onPress(MotionEvent motionEvent) {
        delegate().onPress(motionEvent);
    }

    @Override
    public void onGestureMove(MotionEvent motionEvent, float f, float f2) {
        delegate().onGestureMove(motionEvent, f, f2);
    }

    @Override
    public void onSizeChanged(float f, float f2) {
        delegate().onSizeChanged(f, f2);
    }

    @Override
    public boolean isActive() {
        return delegate().isActive();
    }

    @Override
    public void deactivate() {
        delegate().deactivate();
    }

    @Override
    public void dispose() {
        delegate().dispose();
    }
}
