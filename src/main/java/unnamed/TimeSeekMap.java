/*
 * Seek map built from parallel arrays of reference times and positions. It maps between the two by
 * linear interpolation between neighbouring entries. getSeekPoints clamps the request to 0 to
 * durationUs, passes it through usToMs, looks up the position, and converts the interpolated time
 * back with msToUs. adjustOffset runs the same lookup with the arrays swapped.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.extractor.SeekPoint;

public final class TimeSeekMap implements TimeSource3 {

    public final long[] positionsUs;
    public final long[] timeUs;
    public final long durationUs;

    /**
     * When {@code durationUs} is unset, the duration is derived from the last reference time.
     */
    public TimeSeekMap(long[] positionsUs, long[] timesUs, long durationUs) {
        this.positionsUs = positionsUs;
        this.timeUs = timesUs;
        // The compared constant marks an unset duration. The duration is then taken from the last
        // time entry, so an empty timesUs throws.
        this.durationUs = durationUs == -9223372036854775807L ? Strings2.msToUs(timesUs[timesUs.length - 1]) : durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getTimeMillis() {
        return -1;
    }

    @Override
    public SeekResult getSeekPoints(long timeUs) {
        long clampedTimeUs = Strings2.usToMs(Strings2.constrain(timeUs, 0, this.durationUs));
        Pair<Long, Long> timeUsAndPosition = interpolate(this.timeUs, this.positionsUs, clampedTimeUs);
        SeekPoint seekPoint = new SeekPoint(Strings2.msToUs(timeUsAndPosition.first), timeUsAndPosition.second);
        return new SeekResult(seekPoint, seekPoint);
    }

    @Override
    public int getPrecision() {
        return -2147483647;
    }

    @Override
    public long adjustOffset(long clampedTimeUs) {
        // With the arrays swapped, the position array is searched and .second holds the
        // interpolated time, which is then converted with msToUs.
        return Strings2.msToUs(interpolate(positionsUs, timeUs, clampedTimeUs).second);
    }

    public static Pair<Long, Long> interpolate(long[] timesUs, long[] positionsUs, long timeUs) {
        int index = Strings2.binarySearchFloor(timesUs, timeUs, true);
        long foundTimeUs = timesUs[index];
        long foundPositionUs = positionsUs[index];
        // At the last entry there is nothing to interpolate toward, so the stored time and
        // position are returned even when timeUs lies beyond them.
        if (index + 1 == timesUs.length) {
            return Pair.create(foundTimeUs, foundPositionUs);
        } else {
            long nextTimeUs = timesUs[index + 1];
            long nextPositionUs = positionsUs[index + 1];
            // Equal neighbouring times give a fraction of 0, which avoids dividing by zero.
            // Example: times 1000 and 2000 with positions 100 and 300 and timeUs 1500 give
            // fraction 0.5 and position 100 + 0.5 × 200 = 200.
            double progressFraction =
                    nextTimeUs == foundTimeUs
                            ? 0.0
                            : ((double) timeUs - foundTimeUs) / (nextTimeUs - foundTimeUs);
            long edited = foundPositionUs + (long) (progressFraction * (nextPositionUs - foundPositionUs));
            // Unlike the last-entry case, the requested time itself is returned along with the
            // interpolated position.
            return Pair.create(timeUs, edited);
        }
    }
}
