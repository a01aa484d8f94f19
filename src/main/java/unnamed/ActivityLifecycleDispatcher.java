/*
 * Relays phase callbacks to an Activity: as a PhaseListener itself, it looks up ActivityTracker2's
 * current activity and passes onBegin or onEnd on to it when that activity also implements
 * PhaseListener.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleDispatcher
        implements PhaseListener {

    /**
     * A null activity, or one that is not a PhaseListener, fails the instanceof test, so nothing
     * is called.
     */
    public static void dispatchPause(Activity context) {
        PhaseListener listener = context instanceof PhaseListener ? (PhaseListener) context : null;
        if (listener != null) {
            listener.onEnd();
        }
    }

    public static void dispatchStop(Activity activity) {
        PhaseListener listener = activity instanceof PhaseListener ? (PhaseListener) activity : null;
        if (!(listener == null)) {
            listener.onBegin();
        }
    }

    @Override
    public final void onBegin() {
        Activity currentActivity = ActivityTracker2.getCurrentActivity();
        dispatchStop(currentActivity);
    }

    @Override
    public final void onEnd() {
        Activity currentActivity = ActivityTracker2.getCurrentActivity();
        dispatchPause(currentActivity);
    }
}
