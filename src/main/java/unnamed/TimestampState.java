/*
 * Holds start, end, duration and position times with a repeat count, a Clock and seek tracking.
 */
package unnamed;

public final class TimestampState {
    public static final TimestampState UNSET;
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public long positionUs;
    public int repeatCount;
    public final Clock clock;
    public long lastSeekUs;
    public boolean isSeeking;

    static {
        // UNSET puts this same sentinel in all four time fields with a repeat count of zero.
        long j = -9223372036854775807L;
        UNSET = new TimestampState(j, j, j, j, 0);
    }

    public TimestampState(long startUs, long endUs, long durationUs, long positionUs, int repeatCount) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        this.positionUs = positionUs;
        this.repeatCount = repeatCount;
        this.clock = new Clock((byte) 1);
        // lastSeekUs starts at that same sentinel, and isSeeking starts false.
        this.lastSeekUs = -9223372036854775807L;
    }
}
