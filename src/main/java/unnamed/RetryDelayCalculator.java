/*
 * Computes the wall-clock time, in milliseconds, of the next retry for the current attempt number.
 * The constructor starts at attempt 1, which yields the initial delay, and stores the result in
 * nextTime.
 */
package unnamed;

public final class RetryDelayCalculator {
    public final ConnectionConfig config;
    public int attempt;
    public long nextTime;

    public RetryDelayCalculator(final ConnectionConfig config) {
        this.config = config;
        this.attempt = 1;
        this.nextTime = this.computeNextTime();
    }

    // Doubles the initial delay once per extra attempt, capped at the maximum delay.
    public final long computeNextTime() {
        final ConnectionConfig config = this.config;
        CoroutineUtils.requireNonNull(config);
        long delay = (Long) RetryFlags.INITIAL_DELAY.get(null);
        final long maxDelay = (Long) RetryFlags.MAX_DELAY.get(null);
        final int attempt = this.attempt;
        int step = 1;
        // Example: initial 1000 and maximum 8000. Attempt 3 gives 4000. At attempt 4 the doubled
        // 8000 is not below the maximum, so the delay is set to 8000 and the loop stops.
        while (step < attempt) {
            final long doubled = delay + delay;
            if (doubled < maxDelay) {
                delay = doubled;
                // A negative doubled value means the long overflowed. It falls through to the
                // maximum delay instead of looping on.
                if (doubled >= 0L) {
                    ++step;
                    continue;
                }
            }
            delay = maxDelay;
            break;
        }
        config.getClock().getClass();
        // The min matters when attempt is 1 and the loop never runs, for example an initial 10000
        // with a maximum of 8000 yields 8000.
        return Math.min(delay, maxDelay) + System.currentTimeMillis();
    }
}
