/*
 * Starts a drag on a long press over a list item, once a chain of host and callback checks passes.
 * It reads and writes the drag state held by the shared DragHost: the active pointer, the down
 * position and the deltas. It then asks the host to start the drag.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DragLongPressListener extends GestureDetector.SimpleOnGestureListener {

    public final DragHost host;

    /**
     * When false, long presses are ignored entirely; no other condition is checked.
     */
    public boolean longPressEnabled = true;

    public DragLongPressListener(DragHost host) {
        this.host = host;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returns true for every down event, so the detector reports the gesture as consumed from
        // its start.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

        final DragHost host = this.host;
        DragCallback callback = host.callback;
        if (longPressEnabled) {
            View child = host.findItemView(e);
            if (child != null) {
                // Both N's result and the drag-flag check must succeed; a null result or a missing
                // flag ends handling with nothing changed.
                androidx.recyclerview.widget.j vh = host.recyclerView.N(child);
                if (vh != null && callback.hasDragFlag(host.recyclerView, vh)) {

                    int pointerId = e.getPointerId(0);

                    // Only the first pointer of the event may start a drag, and only if it is the
                    // pointer the host is already tracking.
                    if (pointerId == host.activePointerId) {
                        int activePointerIndex = e.findPointerIndex(host.activePointerId);
                        float x = e.getX(activePointerIndex);
                        float y = e.getY(activePointerIndex);

                        // Resets the anchor to the current touch point and zeroes the deltas, so
                        // the drag offset starts from 0 at the long-press position.
                        host.downX = x;
                        host.downY = y;
                        host.dX = 0f;
                        host.dY = 0f;

                        // The position reset above happens even when this check fails; only the
                        // drag start itself is skipped.
                        if (callback.isLongPressDragEnabled()) {
                            host.startDrag(vh, 2);
                        }
                    }
                }
            }
        }
    }
}
