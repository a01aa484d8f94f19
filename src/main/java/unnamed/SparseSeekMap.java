/*
 * Seek map that keeps, per track id, parallel arrays of sample times and positions. It answers a
 * seek with a floor binary search over the chosen track's times.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseSeekMap implements SeekPointMap {
    public final long defaultPositionUs;
    public final long durationUs;
    public final SparseArray positions;
    public final SparseArray timesUs;
    public final int trackId;

    public SparseSeekMap(SparseArray timesUs, SparseArray positions, long durationUs, long defaultPositionUs, int trackId) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.trackId = trackId;
    }

    @Override
    public final BoundsPair2 getSeekPoints(long timeUs) {
        SparseArray timesByTrack = this.timesUs;
        int track = this.trackId;
        long[] trackTimes = (long[]) timesByTrack.get(track);
        long[] trackPositions = (long[]) this.positions.get(track);
        // When the configured track has no arrays, the first track stored in the maps is used
        // instead.
        if (trackTimes == null || trackPositions == null) {
            trackTimes = (long[]) timesByTrack.get(track);
            trackPositions = (long[]) this.positions.get(track);
            if (trackTimes == null || trackPositions == null) {
                trackTimes = (long[]) timesByTrack.valueAt(0);
                trackPositions = (long[]) this.positions.valueAt(0);
            }
        }
        long seekTimeUs = 0;
        long seekPosition = this.defaultPositionUs;
        // An empty time array, or a time before the first entry, gives time 0 and the default
        // position. Otherwise a single index from binarySearchFloor picks both the time and the
        // position, so the two arrays must stay aligned entry by entry.
        if (trackTimes.length != 0 && timeUs >= trackTimes[0]) {
            int index = ArrayUtils2.binarySearchFloor(trackTimes, timeUs, true);
            seekTimeUs = trackTimes[index];
            seekPosition = trackPositions[index];
        }
        TimeRange timeRange = new TimeRange(seekTimeUs, seekPosition);
        // The same point fills both bounds, so callers never get two points to choose between.
        return new BoundsPair2(timeRange, timeRange);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
