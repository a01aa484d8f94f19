/*
 * Holds the WorkManager log tag for BatteryNotLowTracker, prefixed by Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryNotLowTag {
    public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");
}
