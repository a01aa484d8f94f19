/*
 * Holds one shared log tag, built with the work Logger's prefix helper.
 */
package unnamed;

import androidx.work.Logger;

public abstract class ConstraintTrackerLogTag {
    public static final String TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
