/*
 * Immutable key holding a frame time, scale and duration copied from a FrameKeyBuilder. Two keys
 * are equal when all three fields match, and the hash is built from the same three values through
 * Objects.hash.
 */
package unnamed;

import java.util.Objects;

public final class FrameKey {
    public final long timeNanos;
    public final float scale;
    public final long durationNanos;

    public FrameKey(FrameKeyBuilder builder) {
        this.timeNanos = builder.timeNanos;
        this.scale = builder.scale;
        this.durationNanos = builder.durationNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FrameKey)) return false;
        FrameKey other = (FrameKey) obj;
        // The float scale is compared with ==, not by its bits.
        return this.timeNanos == other.timeNanos && this.scale == other.scale
            && this.durationNanos == other.durationNanos;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.timeNanos, this.scale, this.durationNanos);
    }
}
