/*
 * Registers a new ActivityWatcher.LifecycleCallbacks on the given activity; a null activity throws
 * NullPointerException at getClass().
 */
package unnamed;

import android.app.Activity;

public final class ActivityTracker {
    public static void register(Activity activity) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new ActivityWatcher.LifecycleCallbacks());
    }
}
