/*
 * Abstract activity lifecycle callback base whose class load sets DEFAULT_FLAG to zero and creates
 * a main-looper Handler and an empty list.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public abstract class ActivityTrackerBase implements Application.ActivityLifecycleCallbacks {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new Handler(Looper.getMainLooper());
        new ArrayList<>();
    }
}
