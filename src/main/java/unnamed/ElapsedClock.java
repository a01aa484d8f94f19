/*
 * Reads boot-elapsed time in nanoseconds: kind 0 uses the nanosecond clock, any other kind scales
 * milliseconds, so 1500 ms gives 1,500,000,000.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedClock extends TimeSource2 {
    public final byte kind;

    public ElapsedClock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final long getNanos() {
        return switch (kind) {
            case 0 -> SystemClock.elapsedRealtimeNanos();
            default -> SystemClock.elapsedRealtime() * 1_000_000L;
        };
    }
}
