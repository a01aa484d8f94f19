package unnamed;

import android.view.MotionEvent;

/**
 * What TapDragDetector tells its listener: a drag's start, moves and end, a drag given up, a touch
 * it does not handle, whether a drag waits, and a tap. A listener leaves out what it has no use for.
 */
public interface TapDragListener {
    void onDragStart(MotionEvent event, float x, float y);

    void onDragMove(MotionEvent event, float x, float y);

    void onDragEnd(MotionEvent event, float x, float y);

    default void onDragCancelled() {
    }

    default void onUnhandledTouch(MotionEvent event, float x, float y) {
    }

    boolean shouldDelayDrag(float x, float y);

    void onTap(float x, float y);
}
