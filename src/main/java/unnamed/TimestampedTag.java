/*
 * Pairs a string tag with the elapsed-realtime millisecond reading taken at construction.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.time.TimeSource;

public final class TimestampedTag {
    public final String tag;
    public final long startRealtimeMs;

    public TimestampedTag(ConnectionConfig connectionConfig, String str) {
        this.tag = str;
        ((TimeSource) connectionConfig.getTimeSource()).getClass();
        // elapsedRealtime counts from boot, so differences taken later are unaffected by
        // wall-clock changes.
        this.startRealtimeMs = SystemClock.elapsedRealtime();
    }
}
