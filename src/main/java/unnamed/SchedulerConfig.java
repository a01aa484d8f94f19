/*
 * Maps each priority to a tu0 entry and uses a clock to turn a target time and attempt count into
 * a bounded retry delay; equals, hashCode and toString cover both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final jk2 clock;
    public final HashMap values;

    public SchedulerConfig(jk2 clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * values must hold an entry for priority, because entry.b is always read and a missing entry
     * throws NullPointerException.
     */
    public final long a(h5c priority, long targetTime, int attempt, boolean useMinimalBase) {
        long remaining = targetTime - this.clock.f();
        tu0 entry = (tu0) this.values.get(priority);
        long delta = useMinimalBase ? 1L : entry.a;
        int exponent = attempt - 1;
        // Keeps the log's base at 2 or more when delta is 1 or less.
        long base = delta > 1 ? delta : 2L;
        // delta times 3 to the power attempt-1, scaled up by ln(10000)/ln(base*(attempt-1)) when
        // that ratio exceeds 1. The result is raised to at least the time left until targetTime
        // and capped at entry.b. With delta 1000: attempt 1 gives 1000, since log of 0 makes the
        // ratio non-positive; attempt 2 gives 3000 times 4/3, which is 4000.
        return Math.min(Math.max((long) (delta * Math.pow(3.0d, exponent) * Math.max(1.0d, Math.log(10000.0d) / Math.log(base * exponent))), remaining), entry.b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof SchedulerConfig) {
                SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
                if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with 1000003, consistent with equals comparing the same two
        // fields.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
