/*
 * A SeekMap whose behavior depends on a kind byte fixed at construction. Kind 0 looks up seek
 * points in a chunk index and adds durationUs to their positions. Kind 1 returns one stored pair
 * of points and is not seekable. Any other kind asks each map in a group and keeps the result with
 * the smallest first position. Each branch casts the payload, so its type must match the kind.
 */
package unnamed;

public class OffsetSeekMap implements SeekMap {

    public final Object payload;

    public final long durationUs;

    public final byte kind;

    /**
     * Always builds kind 1, where any time yields a point at time 0 with this position as both
     * points, or EMPTY when the position is 0.
     */
    public OffsetSeekMap(long durationUs, long position) {
        this.kind = 1;
        this.durationUs = durationUs;
        TimeRange range = position == 0L ? TimeRange.EMPTY : new TimeRange(0L, position);
        this.payload = new BoundsPair2(range, range);
    }

    @Override
    public final BoundsPair2 getSeekPoints(long timeUs) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ChunkSeekSource chunkSource = (ChunkSeekSource) payload;
                TimestampArrays seekMap = (TimestampArrays) chunkSource.index;
                seekMap.getClass();
                String tag = ArrayUtils2.TAG;
                // Converts microseconds to timescale units and clamps the result to
                // 0..segmentCount-1; timescale 1000 with 5,000,000 µs gives 5000, which caps at 99
                // when there are 100 segments.
                long scaledTime = chunkSource.timescale * timeUs;
                long segmentCount = chunkSource.segmentCount;
                long clampedIndex = Math.max(0L, Math.min(scaledTime / 1000000L, segmentCount + -1L));
                long[] timestamps = seekMap.timestamps;
                // A result of -1 is mapped to timestamp 0 and position 0.
                int found = ArrayUtils2.binarySearchFloor(timestamps, clampedIndex, false);
                long timestamp = found == -1 ? 0L : timestamps[found];
                long[] positions = seekMap.positions;
                long position = found != -1 ? positions[found] : 0L;
                int timescale = chunkSource.timescale;
                // Converts the timestamp back to microseconds; 2500 at timescale 1000 gives
                // 2,500,000.
                long seekTimeUs = timestamp * 1000000L / timescale;
                long offset = this.durationUs;
                TimeRange first = new TimeRange(seekTimeUs, position + offset);
                BoundsPair2 points;
                // A second point from the next entry is added only when the time was not hit
                // exactly and a next entry exists; otherwise both points are the same.
                if (seekTimeUs != timeUs && found != timestamps.length - 1) {
                    int next = found + 1;
                    long nextTimestamp = timestamps[next];
                    long nextPosition = positions[next];
                    long nextTimeUs = nextTimestamp * 1000000L / timescale;
                    TimeRange second = new TimeRange(nextTimeUs, offset + nextPosition);
                    points = new BoundsPair2(first, second);
                } else {
                    points = new BoundsPair2(first, first);
                }
                return points;
            }

            case 1:
                return (BoundsPair2) payload;

            default: {
                MultiSeekMap seekMapGroup = (MultiSeekMap) payload;
                // Reads maps[0] unconditionally, so the group must hold at least one map.
                BoundsPair2 best = seekMapGroup.maps[0].getSeekPoints(timeUs);
                int i = 1;

                while (true) {
                    SeekMapEntry[] maps = seekMapGroup.maps;
                    if (i >= maps.length) {
                        return best;
                    }

                    BoundsPair2 candidate = maps[i].getSeekPoints(timeUs);
                    // Only a strictly smaller first position replaces the best, so ties keep the
                    // earlier map.
                    if (candidate.first.position < best.first.position) {
                        best = candidate;
                    }
                    ++i;
                }
            }
        }
    }

    @Override
    public final long getDurationUs() {
        byte kind = this.kind;
        // Kind 0 asks the chunk source; the other kinds return the stored durationUs.
        switch (kind) {
            case 0:
                return ((ChunkSeekSource) payload).getDurationUs();

            case 1:
                return this.durationUs;

            default:
                return this.durationUs;
        }
    }

    @Override
    public final boolean isSeekable() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return true;
        }
    }

    /**
     * General constructor: the payload must be a ChunkSeekSource for kind 0, a BoundsPair2 for
     * kind 1 and a MultiSeekMap otherwise.
     */
    public OffsetSeekMap(Object payload, long durationUs, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.durationUs = durationUs;
    }
}
