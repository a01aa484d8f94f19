/*
 * Resettable holding a video usage counter. update ignores events, and reset sets the counter to
 * zero and logs this under the CXCP tag when that tag is loggable.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageCounter implements Resettable {

    public final IntHolder videoUsage = IntHolders.of(0);

    @Override
    public final void update(UsageEvent event) {
    }

    @Override
    public final void reset() {
        this.videoUsage.value = 0;
        if (CrashReporting.isLoggable("CXCP")) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }
}
