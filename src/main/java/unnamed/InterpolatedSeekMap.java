/*
 * Maps between times and positions by linear interpolation over two parallel arrays. getSeekPoints
 * clamps the requested time to the duration and converts it with toUnit. It then interpolates
 * timesUs against positions and returns the same TimeRange as both bounds. adjustSeekTimeUs
 * interpolates in the opposite direction and converts the result with toTimestamp.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatedSeekMap implements SeekMap {
    public final long durationUs;
    public final long[] timesUs;
    public final long[] positions;

    public InterpolatedSeekMap(long[] timesUs, long[] positions, long durationUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        // When the passed duration equals Long.MIN_VALUE + 1, the duration is taken from the last
        // entry of positions, converted by toTimestamp.
        this.durationUs = durationUs == -9223372036854775807L ? ArrayUtils2.toTimestamp(positions[positions.length - 1]) : durationUs;
    }

    @Override
    public final long getDurationUs() {
        return -1;
    }

    @Override
    public final int getAverageRate() {
        return -2147483647;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final BoundsPair2 getSeekPoints(long timeUs) {
        String str = ArrayUtils2.NAME;
        // Clamps the request into the range 0 to durationUs. For example, -5 becomes 0, and any
        // time past the end becomes durationUs.
        long max = Math.max(0L, Math.min(timeUs, this.durationUs));
        Pair interpolatePair = interpolatePair(this.positions, timesUs, ArrayUtils2.toUnit(max));
        TimeRange point = new TimeRange(ArrayUtils2.toTimestamp((Long) interpolatePair.first), ((Long) interpolatePair.second).longValue());
        return new BoundsPair2(point, point);
    }

    @Override
    public final long adjustSeekTimeUs(long timeUs) {
        return ArrayUtils2.toTimestamp((Long) interpolatePair(this.timesUs, this.positions, timeUs).second);
    }

    @Override
    public final long getTotalDurationUs() {
        return this.durationUs;
    }

    /**
     * Finds an index with ArrayUtils2.binarySearch, then interpolates output between that entry
     * and the next. If the search gives index 0 for input {0,100}, output {0,1000} and target 25,
     * the proportion is 0.25 and the result is (25, 250). At the last index the stored pair is
     * returned instead of the target.
     */
    public static Pair interpolatePair(long[] input, long[] output, long target) {
        int index = ArrayUtils2.binarySearch(input, target, true);
        long left = input[index];
        long rangin = output[index];
        int nextIndex = index + 1;
        if (nextIndex == input.length) {
            return Pair.create(left, rangin);
        } else {
            long right = input[nextIndex];
            double proportion;
            // Equal neighbours would divide by zero, so the proportion is 0 and output[index] is
            // returned.
            if (right == left) {
                proportion = 0;
            } else {
                proportion = ((double) target - left) / (right - left);
            }
            // The cast to long truncates toward zero; for example, 249.9 becomes 249.
            long interpolated = (long) (proportion * (output[nextIndex] - rangin)) + rangin;
            return Pair.create(target, interpolated);
        }
    }
}
