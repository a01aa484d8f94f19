/*
 * Turns fling gestures into focus moves through the host view's focus owner while the shared state
 * is not disabled. Orientation 1 reacts only to mostly horizontal flings and orientation 2 only to
 * mostly vertical ones. A positive velocity on that axis sends direction code 1 and anything else
 * sends code 2. Every other gesture callback does nothing beyond claiming the event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingFocusGestureListener implements GestureDetector.OnGestureListener {
    public final FlingFocusState state;

    public FlingFocusGestureListener(FlingFocusState state) {
        this.state = state;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
        FlingFocusState state = this.state;
        ComposeHost host = (ComposeHost) state.host;
        // When disabled, the fling is still reported as consumed, so callers cannot tell whether
        // focus moved.
        if (!state.disabled) {
            int orientation = state.orientation;
            int direction = 2;
            if (orientation == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // Example: velocityX 800 with velocityY 100 gives code 1, while velocityX -800
                    // gives code 2. Zero velocity also gives 2. Equal absolute velocities move
                    // nothing, because the comparison is strict.
                    int focusDirection = velocityX > 0.0F ? 1 : direction;
                    ((FocusController) host.view.getFocusOwner()).moveFocus(focusDirection, false);
                    return true;
                }
            } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int focusDirection = velocityY > 0.0F ? 1 : direction;
                ((FocusController) host.view.getFocusOwner()).moveFocus(focusDirection, false);
            }
        }
        // This method returns true on every path, including orientations other than 1 or 2 and
        // flings along the wrong axis.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {}

    @Override
    public final boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {}

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
