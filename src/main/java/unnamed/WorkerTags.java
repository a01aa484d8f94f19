/*
 * Holds a WorkerFactory logging tag built with WorkManager's Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class WorkerTags {
    final public static String TAG;

    static {
        TAG = Logger.tagWithPrefix("WorkerFactory");
    }
}
