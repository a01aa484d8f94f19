/*
 * Entry keyed by a task with an expiry on SystemClock.elapsedRealtime: created at 10000 ms with a
 * 500 ms delay, expiresAt is 10500.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.time.TimeSource;

public final class TimedEntry2 {
    public final ListenableTask key;
    public final TimeSource clock;
    public final long expiresAt;

    public TimedEntry2(ListenableTask key, long delayMillis, TimeSource clock) {
        this.key = key;
        this.clock = clock;
        ((ElapsedTimeSource) clock).getClass();
        this.expiresAt = SystemClock.elapsedRealtime() + delayMillis;
    }
}
