/*
 * Tracks one pointer in three PointF objects that are reused rather than reallocated, and forwards
 * each step to abstract hooks. Down records the start, move shifts current into previous, and up
 * does the same shift before calling onEnd. Hooks receive these same mutable instances every time,
 * so a subclass must copy any values it keeps.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

/** A one-finger gesture as start, moves and end, each with the point before it. */
public abstract class TwoPointGestureHandler {
    public final PointF startPoint = new PointF();
    public final PointF previousPoint = new PointF();
    public final PointF currentPoint = new PointF();

    public void onPointerDown(MotionEvent event, float x, float y) {
        startAt(x, y);
    }

    public void onPointerMove(MotionEvent event, float x, float y) {
        moveTo(x, y);
    }

    public void onPointerUp(MotionEvent event, float x, float y) {
        PointF previous = previousPoint;
        PointF current = currentPoint;
        // The copy must happen before the overwrite, otherwise previous and current would both
        // hold the new point.
        previous.set(current);
        current.set(x, y);
        onEnd(previous, current);
    }

    /**
     * previousPoint is not reset here, so until the first move it still holds the last gesture's
     * value, or (0,0) on a new handler.
     */
    public final void startAt(float x, float y) {
        startPoint.set(x, y);
        PointF current = currentPoint;
        current.set(x, y);
        onStart(current);
    }

    public final void moveTo(float x, float y) {
        PointF previous = previousPoint;
        PointF current = currentPoint;
        previous.set(current);
        current.set(x, y);
        onMove(previous, current);
    }

    public abstract void onStart(PointF point);
    public abstract void onMove(PointF previous, PointF current);
    public abstract void onEnd(PointF previous, PointF current);
}
