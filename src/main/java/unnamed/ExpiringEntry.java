/*
 * A value stamped with its creation time, plus a lifetime taken from a flag. remainingMillis
 * counts down from that lifetime and turns negative once it has passed.
 */
package unnamed;

public final class ExpiringEntry {

    public final Object value;

    public final ClockProvider clock;

    public final long createdAtMillis;

    public final long ttlMillis;

    public final double weight;

    public final int priority;

    public ExpiringEntry(Object value, ClockProvider clock, double weight, int priority) {
        if (clock == null) {
            // A null clock is rejected before any field is set.
            LogUtils.fail("Clock cannot be null.");
            throw null;
        }
        this.value = value;
        this.clock = clock;
        this.createdAtMillis = System.currentTimeMillis();
        // Example: a flag of 5 gives 5000 ms, raised to 10000. A flag of 30000 gives 30,000,000
        // ms, lowered to 21,600,000.
        long ttlSecond = (Long) FlagRegistry.instance.flags.get(ConfigKeys.ENTRY_TTL_SECONDS);
        // Clamped to the range of 10 seconds to 6 hours.
        this.ttlMillis = Math.min(Math.max(ttlSecond * 1000, 10000), 21600000);
        this.weight = weight;
        this.priority = priority;
    }

    public final long remainingMillis() {
        ((Clock) this.clock).getClass();
        // Elapsed time uses System.currentTimeMillis, the same source that set createdAtMillis.
        long elapsedMillis = System.currentTimeMillis() - this.createdAtMillis;
        return this.ttlMillis - elapsedMillis;
    }
}
