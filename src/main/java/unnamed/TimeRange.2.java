/*
 * Immutable pair of timeUs and position, with START as (0, 0).
 */
package unnamed;

public final class TimeRange {
    public static final TimeRange START = new TimeRange(0L, 0L);
    public final long timeUs;
    public final long position;

    public TimeRange(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (TimeRange.class != o.getClass()) return false;
        TimeRange range = (TimeRange)o;
        return this.timeUs == range.timeUs && this.position == range.position;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so values that differ only above bit
        // 31 collide; timeUs 2 and position 5 give 67.
        return (int)this.timeUs * 31 + (int)this.position;
    }

    @Override
    public final String toString() {
        long timeUs = this.timeUs;
        long position = this.position;
        // 20 is the length of "[timeUs=" (8), ", position=" (11) and "]" (1), so the capacity
        // covers the labels plus the digits of both numbers.
        StringBuilder builder = new StringBuilder(20 + String.valueOf(timeUs).length() + String.valueOf(position).length());
        MathUtils2.appendLabeledLong(builder, "[timeUs=", timeUs, ", position=");
        return MathUtils2.appendLongAndClose(position, "]", builder);
    }
}
