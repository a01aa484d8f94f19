/*
 * Wraps a platform ActivityOptions so it can travel as an ActivityOptionsBase, and sets the
 * pending-intent background start mode in whichever form the running SDK level accepts.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

public final class ActivityOptionsCompat extends ActivityOptionsBase {
    public final ActivityOptions options;

    public ActivityOptionsCompat(ActivityOptions activityOptions) {
        this.options = activityOptions;
    }

    @Override
    public void update(ActivityOptionsBase activityOptionsBase) {
        // Only another wrapper can be merged in; any other ActivityOptionsBase is silently
        // ignored.
        if (activityOptionsBase instanceof ActivityOptionsCompat) {
            this.options.update(((ActivityOptionsCompat) activityOptionsBase).options);
        }
    }

    public final ActivityOptionsCompat setPendingIntentMode(int i) {
        if (Build.VERSION.SDK_INT >= 34) {
            this.options.setPendingIntentBackgroundActivityStartMode(i);
        } else if (Build.VERSION.SDK_INT >= 33) {
            // API 33 takes only a yes or no, so mode 2 becomes false and every other mode true;
            // below 33 nothing is set, but this is still returned for chaining.
            this.options.setPendingIntentBackgroundActivityLaunchAllowed(i != 2);
        }
        return this;
    }

}
