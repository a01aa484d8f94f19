/*
 * Seek map over several segments, each with its own TimeIndex. primaryIndex selects the segment
 * that fixes the seek offsets, or is -1 for none. getSeekPoints picks one or two entries from the
 * primary index. Every other segment then pulls each point's time down to its own nearest entry,
 * so the reported time is the earliest across segments.
 */
package unnamed;

/**
 * A {@link TimeBase} that finds seek points from per-segment time indices.
 */
public final class TimelineSeekMap implements TimeBase {

    public final long durationUs;
    public final TimeSegment[] segments;
    /**
     * -1 means no primary segment. Any other value must be a valid index into segments.
     */
    public final int primaryIndex;

    public TimelineSeekMap(long durationUs, TimeSegment[] segments, int primaryIndex) {
        this.durationUs = durationUs;
        this.segments = segments;
        this.primaryIndex = primaryIndex;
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
    public SeekResult getSeekPoints(long timeUs) {
        // With no segments at all, both seek points are TimeRange.ZERO.
        if (segments.length == 0) {
            return new SeekResult(TimeRange.ZERO, TimeRange.ZERO);
        }

        long firstTimeUs;
        long firstOffset;
        // -9223372036854775807L marks an unset second seek point
        long secondTimeUs = -1;
        long secondOffset = -9223372036854775807L;

        if (primaryIndex != -1) {
            TimeIndex primarySeekIndex = segments[primaryIndex].index;
            long[] primaryTimesUs = primarySeekIndex.timesUs;
            long[] primaryOffsets = primarySeekIndex.timestamps;

            int floorIndex = primarySeekIndex.findFloorIndex(timeUs);
            // Falls back to the first entry at or after timeUs when no entry lies at or before it.
            int firstIndex = floorIndex != -1 ? floorIndex : primarySeekIndex.findCeilingIndex(timeUs);

            if (firstIndex == -1) {
                return new SeekResult(TimeRange.ZERO, TimeRange.ZERO);
            }

            firstOffset = primaryOffsets[firstIndex];
            firstTimeUs = primaryTimesUs[firstIndex];

            // A second point is sought only when the chosen offset lies below timeUs and is not
            // the last entry. For example, with 3 entries and a floor at index 1, the ceiling
            // lookup may give 2, producing two points. If it gives 1 again, only one point is
            // reported.
            if (firstOffset < timeUs && firstIndex < primarySeekIndex.count - 1) {
                int secondIndex = primarySeekIndex.findCeilingIndex(timeUs);

                if (secondIndex != -1 && secondIndex != firstIndex) {
                    secondOffset = primaryOffsets[secondIndex];
                    secondTimeUs = primaryTimesUs[secondIndex];
                }
            }

        } else {
            // Without a primary segment, other segments are searched at timeUs itself. If none
            // finds an entry, the time stays Long.MAX_VALUE.
            firstTimeUs = Long.MAX_VALUE;
            firstOffset = timeUs;
        }

        // Take into account other tracks, allowing each to snap up or down as necessary.
        for (int i = 0; i < segments.length; i++) {
            if (i == primaryIndex) {
                continue;
            }
            TimeIndex seekIndex = segments[i].index;
            long[] timesUs = seekIndex.timesUs;

            // First
            int index = seekIndex.findFloorIndex(firstOffset);
            if (index == -1) {
                index = seekIndex.findCeilingIndex(firstOffset);
            }

            if (index != -1) {
                // Taking the minimum keeps the earliest time any segment can start from, so each
                // track can begin at or before the chosen point.
                firstTimeUs = Math.min(timesUs[index], firstTimeUs);
            }

            // Second
            if (secondOffset != -9223372036854775807L) {
                index = seekIndex.findFloorIndex(secondOffset);
                if (index == -1) {
                    index = seekIndex.findCeilingIndex(secondOffset);
                }

                if (index != -1) {
                    secondTimeUs = Math.min(timesUs[index], secondTimeUs);
                }
            }
        }
        TimeRange timeRange1 = new TimeRange(firstOffset, firstTimeUs);
        // With no second point, the single range is returned as both seek points.
        if (secondOffset == -9223372036854775807L) {
            return new SeekResult(timeRange1, timeRange1);
        } else {
            return new SeekResult(timeRange1, new TimeRange(secondOffset, secondTimeUs));
        }
    }

}
