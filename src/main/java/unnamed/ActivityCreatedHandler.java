/*
 * Each time an activity is created, this handler touches the tracker state and then registers that
 * activity with ActivityTracker.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedHandler extends ActivityLifecycleAdapter {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Throws a NullPointerException here if the activity is null, before any tracking happens.
        activity.getClass();
        // reading the field makes sure ActivityTrackerState is initialized
        int state = ActivityTrackerState.state;
        ActivityTracker.track(activity);
    }
}
