/*
 * Tracks an exponential retry backoff with random jitter, with all state guarded by this object's
 * lock. Each increaseBackoff schedules nextRetryTime from a jittered delay, then doubles
 * currentBackoff up to maxBackoff and counts the attempt; reset returns to the initial delay and
 * clears the count. shouldGiveUp reads a config flag to decide when enough attempts at the capped
 * delay have passed.
 */
package unnamed;

import java.util.Random;
import kotlin.time.TimeSource;

public final class BackoffPolicy {
    public final long initialBackoff;
    public final long maxBackoff;
    public final Callbacks2 listener;
    public final TimeSource clock;
    public final Random random;
    public long attemptCount;
    public long threshold;
    public long currentBackoff;
    public long nextRetryTime;

    public BackoffPolicy(long defaultBackoff, long maxBackoff, TimeSource clock, Callbacks2 listener) {
        // Lower bound on attempts before shouldGiveUp can return true; the flag value replaces it
        // only when it is larger.
        this.threshold = 5L;
        this.nextRetryTime = 0L;
        this.random = new Random();
        this.initialBackoff = defaultBackoff;
        this.maxBackoff = maxBackoff;
        this.listener = listener;
        this.attemptCount = 0L;
        this.clock = clock;
        reset();
    }

    public final synchronized void reset() {
        this.currentBackoff = this.initialBackoff;
        this.attemptCount = 0L;
        this.nextRetryTime = 0L;
    }

    // Current backoff with a random jitter of +/-20%.
    public final synchronized long nextBackoffDelay() {
        double d;
        long j;
        long j2;
        d = this.currentBackoff;
        j = (long) (d - (0.2d * d));
        j2 = (long) (d + (d * 0.2d));
        // With currentBackoff 1000, j is 800 and j2 is 1200, so the result is 800 plus the floor
        // of a random fraction of 401, which lands between 800 and 1200 inclusive.
        return j + ((long) (this.random.nextDouble() * ((j2 - j) + 1)));
    }

    public final synchronized void increaseBackoff() {
        long delay;
        double d;
        ConfigFlag configFlag;
        delay = nextBackoffDelay();
        ((Clock) this.clock).getClass();
        this.nextRetryTime = System.currentTimeMillis() + delay;
        d = this.currentBackoff;
        // The delay above is drawn before doubling, and doubling is capped: with initial 1000 and
        // max 5000, currentBackoff runs 1000, 2000, 4000, 5000, 5000.
        this.currentBackoff = Math.min((long) (d + d), this.maxBackoff);
        this.attemptCount++;
        configFlag = ConfigKeys.backoffReportingEnabled;
        if (((Boolean) FlagRegistry.instance.store.get(configFlag)).booleanValue()) {
            this.listener.onBackoffUpdated(System.currentTimeMillis(), this.attemptCount, this.currentBackoff, this.threshold, this.maxBackoff);
        }
    }

    public final boolean shouldGiveUp() {
        ConfigFlag configFlag;
        synchronized (this) {
            configFlag = ConfigKeys.backoffAttemptLimit;
            FlagRegistry flagRegistry = FlagRegistry.instance;
            // A negative attempt limit in the flag store turns giving up off entirely.
            if (((Integer) flagRegistry.store.get(configFlag)).intValue() >= 0) {
                if (this.attemptCount > Math.max(this.threshold, ((Integer) flagRegistry.store.get(configFlag)).intValue())
                        && this.currentBackoff >= this.maxBackoff) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
