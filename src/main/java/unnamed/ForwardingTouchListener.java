/*
 * Lets a drag that starts on an anchor view carry on into a popup's list. Before forwarding,
 * onTouch watches the tracked pointer. Once it moves out of the view by more than the touch slop
 * and shouldForward agrees, the anchor is sent a cancel. From then on, each event is translated
 * from anchor coordinates to list coordinates and handed to the list. Forwarding ends when the
 * list stops handling events, on up or cancel, or once dismissPopup returns true. Detaching the
 * view also clears it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View anchor;
    public final int longPressTimeout;
    public TouchInterceptRunnable longPressTask;
    public int pointerId;
    public final int[] locationBuffer = new int[2];
    public final float touchSlop;
    public final int tapTimeout;
    public boolean forwarding;
    public TouchInterceptRunnable tapTask;

    public ForwardingTouchListener(View view) {
        this.anchor = view;
        view.setLongClickable(true);
        // Registers for attach changes so that detaching resets the forwarding state and removes a
        // pending callback.
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the long-press and tap timeouts; for example, 400 ms and 100 ms give 250 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    public abstract PopupHandle getPopup();

    public abstract boolean shouldForward();

    /**
     * Subclasses may override this. Returning false keeps forwarding on even after the list
     * declines an event, because onTouch uses its negation.
     */
    public boolean dismissPopup() {
        PopupHandle popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        View anchorView = this.anchor;
        boolean forwardingNow;
        if (wasForwarding) {
            boolean forwarded = false;
            PopupHandle popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupListView listView = popup.getListView();
                if (listView != null && listView.isShown()) {
                    // A copy without history is shifted to screen coordinates by the anchor's
                    // location, then back by the list's, so the list sees positions relative to
                    // itself. The copy is recycled; the original event is left unchanged.
                    MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(event);
                    int[] location = this.locationBuffer;
                    anchorView.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(location[0], location[1]);
                    listView.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(-location[0], -location[1]);
                    boolean handled = listView.forwardTouch(forwardedEvent, this.pointerId);
                    forwardedEvent.recycle();
                    int actionMasked = event.getActionMasked();
                    // Actions 1 and 3 are UP and CANCEL. The gesture ends there, so forwarding
                    // stops even when the list handled the event.
                    forwarded = handled && actionMasked != 1 && actionMasked != 3;
                }
            }
            // forwarding stops once the popup has been dismissed
            forwardingNow = forwarded || !dismissPopup();
        } else {
            boolean startForwarding = false;
            if (anchorView.isEnabled()) {
                int action = event.getActionMasked();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // findPointerIndex returns -1 when the tracked pointer is absent from
                            // this event, and the move is then ignored.
                            int findPointerIndex = event.findPointerIndex(this.pointerId);
                            if (findPointerIndex >= 0) {
                                float x = event.getX(findPointerIndex);
                                float y = event.getY(findPointerIndex);
                                float slop = this.touchSlop;
                                // the pointer has left the view by more than the touch slop
                                if (!(x >= (-slop) && y >= (-slop) && x < ((float) (anchorView.getRight() - anchorView.getLeft())) + slop && y < ((float) (anchorView.getBottom() - anchorView.getTop())) + slop)) {
                                    cancelPendingTasks();
                                    // Keeps ancestor views from intercepting the rest of the
                                    // gesture.
                                    anchorView.getParent().requestDisallowInterceptTouchEvent(true);
                                    if (shouldForward()) {
                                        startForwarding = true;
                                    }
                                }
                            }
                        } else if (action == 3) {
                            cancelPendingTasks();
                        }
                    } else {
                        cancelPendingTasks();
                    }
                } else {
                    // On DOWN the pointer is recorded and both delayed tasks are posted. The
                    // runnables are created on first use and reused. longPressTask fires after the
                    // tap timeout and tapTask after the midpoint value.
                    this.pointerId = event.getPointerId(0);
                    if (this.longPressTask == null) {
                        this.longPressTask = new TouchInterceptRunnable(this, (byte) 0);
                    }
                    anchorView.postDelayed(this.longPressTask, this.tapTimeout);
                    if (this.tapTask == null) {
                        this.tapTask = new TouchInterceptRunnable(this, (byte) 1);
                    }
                    anchorView.postDelayed(this.tapTask, this.longPressTimeout);
                }
            }
            forwardingNow = startForwarding;
            if (forwardingNow) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Sends a CANCEL (action 3) at coordinates 0,0 to the anchor so it drops its own
                // touch state once the popup takes over.
                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                anchorView.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        this.forwarding = forwardingNow;
        // Consumes the event while forwarding, and also the event that ended forwarding, because
        // wasForwarding is still true for it.
        return forwardingNow || wasForwarding;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Clears forwarding and the tracked pointer, and removes longPressTask from the view's
        // queue if it was created.
        this.forwarding = false;
        this.pointerId = -1;
        TouchInterceptRunnable touchInterceptRunnable = this.longPressTask;
        if (touchInterceptRunnable != null) {
            this.anchor.removeCallbacks(touchInterceptRunnable);
        }
    }

    /**
     * Removes each delayed task that has been created from the anchor's queue. Called on UP, on
     * CANCEL and when the pointer leaves the view.
     */
    public final void cancelPendingTasks() {
        TouchInterceptRunnable pendingTap = this.tapTask;
        View view = this.anchor;
        if (pendingTap != null) {
            view.removeCallbacks(pendingTap);
        }
        TouchInterceptRunnable pendingLongPress = this.longPressTask;
        if (pendingLongPress != null) {
            view.removeCallbacks(pendingLongPress);
        }
    }
}
