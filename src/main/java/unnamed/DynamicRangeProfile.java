/*
 * Value holder for a single long: instances are equal exactly when their longs match, and the hash
 * comes from Long.hashCode.
 */
package unnamed;

public final class DynamicRangeProfile {
    public final long value;

    public DynamicRangeProfile(long value) {
        this.value = value;
    }

    /**
     * Static and takes the raw long, so a value can be formatted without an instance; toString
     * delegates here, e.g. 5 gives "DynamicRangeProfile(value=5)".
     */
    public static String describe(long value) {
        return "DynamicRangeProfile(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DynamicRangeProfile) {
            if (this.value == ((DynamicRangeProfile) obj).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
