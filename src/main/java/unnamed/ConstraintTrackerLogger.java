/*
 * Holds one shared log tag, built once through WorkManager's Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class ConstraintTrackerLogger
{
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
}
