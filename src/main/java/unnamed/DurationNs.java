/*
 * Wraps a long in a value object whose equality and hash depend only on that long.
 */
package unnamed;

public final class DurationNs {
    public final long value;

    public DurationNs(long value) {
        this.value = value;
    }

    /**
     * Compares with branches rather than subtraction, so extreme values such as Long.MIN_VALUE and
     * Long.MAX_VALUE cannot overflow the result. It returns only -1, 0 or 1.
     */
    public static final int compare(long j1, long j2) {
        if (j1 == j2) {
            return 0;
        }
        if (j1 < j2) {
            return -1;
        }
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DurationNs) {
            long otherValue = ((DurationNs) obj).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "DurationNs(value=" + value + ")";
    }
}
