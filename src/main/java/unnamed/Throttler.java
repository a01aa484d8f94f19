package unnamed;

/**
 * Allows at most one acquisition per interval. The interval is 500 ms when bit 0 of options is
 * set, and 100 ms otherwise.
 */
public final class Throttler {
    public boolean armed;
    public long lastFireTime;
    public final long intervalMillis;

    public Throttler(int options) {
        long defaultDelay = (options & 1) != 0 ? 500L : 100L;
        this.intervalMillis = defaultDelay;
    }

    public final boolean tryAcquire() {
        // The comparison is strict. After a fire at 1000 with a 100 ms interval, a call at 1100
        // fails and a call at 1101 succeeds.
        if (this.armed && System.currentTimeMillis() - this.lastFireTime > this.intervalMillis) {
            this.armed = false;
        }
        if (this.armed) {
            return false;
        }
        this.armed = true;
        this.lastFireTime = System.currentTimeMillis();
        return true;
    }
}
