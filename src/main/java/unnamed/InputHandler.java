package unnamed;

import android.view.MotionEvent;

/**
 * A touch target's one-finger drag (start, move, end at the given point) and its first look at
 * each event, as the mask shapes implement them.
 */
public interface InputHandler {
    boolean onDragStart(MotionEvent event, float x, float y);

    void onDrag(MotionEvent event, float x, float y);

    void onDragEnd(MotionEvent event, float x, float y);

    boolean dispatchTouch(MotionEvent event);
}
