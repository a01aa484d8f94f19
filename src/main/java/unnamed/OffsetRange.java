/*
 * Immutable pair of a time in microseconds and a size in bytes, both non-negative, with value
 * equality and shared constants for the zero pair and for a pair with the maximum time.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class OffsetRange {
    public static final OffsetRange TIME_LIMITED;
    public static final OffsetRange ZERO;
    public final long sizeBytes;
    public final long timeUs;

    static {
        // Only two of the four pairs built here are kept; the others are discarded after
        // construction.
        OffsetRange offsetRange = new OffsetRange(0L, 0L);
        new OffsetRange(Long.MAX_VALUE, Long.MAX_VALUE);
        TIME_LIMITED = new OffsetRange(Long.MAX_VALUE, 0L);
        new OffsetRange(0L, Long.MAX_VALUE);
        ZERO = offsetRange;
    }

    public OffsetRange(long timeUs, long sizeBytes) {
        // A negative argument makes checkState throw IllegalStateException, so no instance can
        // hold a negative field.
        Preconditions.checkState(timeUs >= 0L);
        Preconditions.checkState(sizeBytes >= 0L);
        this.timeUs = timeUs;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && OffsetRange.class == object.getClass()) {
            OffsetRange other = (OffsetRange) object;
            if (this.timeUs == other.timeUs && this.sizeBytes == other.sizeBytes) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to int before mixing. For TIME_LIMITED, (int) Long.MAX_VALUE is
        // -1, so the hash is -1*31+0 = -31.
        return (int) this.timeUs * 31 + (int) this.sizeBytes;
    }
}
