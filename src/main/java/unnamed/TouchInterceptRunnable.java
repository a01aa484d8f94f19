/*
 * A task whose behavior depends on mode. Mode 0 asks the anchor's parent not to intercept touches.
 * Any other mode cancels the host's pending tasks; when forwarding applies, it also cancels the
 * anchor's own touch handling and sets host.forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptRunnable implements Runnable {
    public final byte mode;
    public final ForwardingTouchListener host;

    public TouchInterceptRunnable(final ForwardingTouchListener host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        final byte mode = this.mode;
        final ForwardingTouchListener host = this.host;
        switch (mode) {
            case 0: {
                final View anchor = host.anchor;
                ViewParent parent = anchor.getParent();
                // getParent returns null when the anchor has no parent, and that case is skipped.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            }
            default: {
                host.cancelPendingTasks();
                final View anchor = host.anchor;
                // A disabled or long-clickable anchor, or a host whose shouldForward is false,
                // changes nothing beyond the cancelled tasks.
                if (!anchor.isEnabled() || anchor.isLongClickable() || !host.shouldForward()) return;

                anchor.getParent().requestDisallowInterceptTouchEvent(true);
                final long uptimeMillis = SystemClock.uptimeMillis();
                // Synthetic ACTION_CANCEL so the anchor drops its own touch handling.
                final MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                anchor.onTouchEvent(event);
                // The obtained event is recycled right after use and must not be kept.
                event.recycle();
                host.forwarding = true;
                return;
            }
        }
    }
}
