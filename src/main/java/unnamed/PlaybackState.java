/*
 * Mutable playback status fields; the helpers derive the ended and waiting status from them.
 */
package unnamed;

public final class PlaybackState {
    public int state;
    public boolean seeking;
    public boolean waiting;
    public boolean buffering;
    public boolean ended;
    public long durationUs;
    public long positionUs;
    public int bufferedCount;

    public final boolean isEnded() {
        // Only state 4 counts as ended; the ended field is not read.
        return this.state == 4;
    }

    public final boolean hasDuration() {
        long duration = this.durationUs;
        // -9223372036854775807, which is Long.MIN_VALUE + 1, marks an unset duration.
        return duration != -9223372036854775807L;
    }

    public final boolean isWaiting() {
        // True when waiting is set or any duration is known.
        return this.waiting || this.hasDuration();
    }
}
