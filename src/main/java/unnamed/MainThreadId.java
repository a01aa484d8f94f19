/*
 * Looks up the main looper's thread id once at class load and keeps -1 if that lookup throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadId {
    public static final long mainThreadId;

    static {
        long id = -1;

        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception exception) {
        }
        mainThreadId = id;
    }
}
