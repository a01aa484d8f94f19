/*
 * Turns fling gestures into swipe callbacks: the axis with the larger velocity picks a direction
 * code, and the controller is told only when that code equals the one its state expects. Every
 * callback returns false, so the listener never reports an event as consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.zzdrz;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {

    public final SwipeController controller;

    public final zzdrz touchTracker;

    public SwipeGestureListener(SwipeController controller, zzdrz touchTracker) {
        this.controller = controller;
        this.touchTracker = touchTracker;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public final synchronized boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // Codes: 1 for positive X velocity (rightward), 2 for negative X, 8 for positive Y
        // (downward) and 4 for negative Y. Equal magnitudes use the Y branch, and a zero velocity
        // on that axis keeps -1 with a duration of 0.
        int duration;
        int direction = -1;

        SwipeController controller = this.controller;
        if (controller != null) {
            if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                if (velocityY > 0.0f) {
                    direction = 8;
                    // Duration is distance over velocity, in milliseconds: 300 px at 1500 px/s
                    // gives 0.2 s, so 200.
                    duration = (int) ((motionEvent2.getY() - motionEvent.getY()) / velocityY * 1000.0f);
                } else if (velocityY < 0.0f) {
                    direction = 4;
                    duration = (int) ((motionEvent2.getY() - motionEvent.getY()) / velocityY * 1000.0f);
                } else {
                    duration = 0;
                }
            } else if (velocityX > 0.0f) {
                direction = 1;
                duration = (int) ((motionEvent2.getX() - motionEvent.getX()) / velocityX * 1000.0f);
            } else if (velocityX < 0.0f) {
                direction = 2;
                duration = (int) ((motionEvent2.getX() - motionEvent.getX()) / velocityX * 1000.0f);
            } else {
                duration = 0;
            }

            int expectedDirection;
            // The expected direction is read under the controller's lock, separate from the lock
            // this synchronized method already holds on the listener.
            synchronized (controller) {
                expectedDirection = controller.state.zzu();
            }
            if (direction == expectedDirection) {
                controller.onSwipe(this.touchTracker.zzp(), duration);
            }
        }


        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final synchronized boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
}
