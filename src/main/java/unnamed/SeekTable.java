/*
 * Seek map built from parallel arrays of timestamps and byte positions. getSeekPoints
 * binary-searches the positions table for the requested value. It returns the entries at or below
 * and just above it, or the same entry twice on an exact hit or at the table's end.
 */
package unnamed;

import java.util.Arrays;

public final class SeekTable implements SeekMap {
    public final long durationUs;
    public final GrowableLongArray positions;
    public final GrowableLongArray timestamps;

    public SeekTable(long[] timestampsUs, long[] positions, long durationUs) {
        // Both arrays must have the same length, because entries are paired by index.
        Preconditions4.checkArgument(timestampsUs.length == positions.length);
        int length = positions.length;
        // If the first position is above zero, a leading (0, 0) entry is added so a seek to the
        // start has a point. For example, positions {100, 200} become {0, 100, 200}, and
        // timestamps gain a leading 0 in step.
        if (length > 0 && positions[0] > 0) {
            int i = length + 1;
            this.timestamps = new GrowableLongArray(i, (byte) 2);
            this.positions = new GrowableLongArray(i, (byte) 2);
            // Both tables start with an entry of zero, growing the backing array when full
            int timestampCount = this.timestamps.size;
            long[] timestampValues = this.timestamps.values;
            if (timestampCount == timestampValues.length) {
                timestampValues = Arrays.copyOf(timestampValues, timestampCount + timestampCount);
                this.timestamps.values = timestampValues;
            }
            timestampValues[this.timestamps.size++] = 0L;
            int positionCount = this.positions.size;
            long[] positionValues = this.positions.values;
            if (positionCount == positionValues.length) {
                positionValues = Arrays.copyOf(positionValues, positionCount + positionCount);
                this.positions.values = positionValues;
            }
            positionValues[this.positions.size++] = 0L;
        } else {
            this.timestamps = new GrowableLongArray(length, (byte) 2);
            this.positions = new GrowableLongArray(length, (byte) 2);
        }
        this.timestamps.addAll(timestampsUs);
        this.positions.addAll(positions);
        this.durationUs = durationUs;
    }

    @Override // unnamed.SeekMap
    public final BoundsPair2 getSeekPoints(long timeUs) {
        GrowableLongArray positions = this.positions;
        int size = positions.size;
        // An empty table returns the EMPTY range on both sides.
        if (size == 0) {
            TimeRange empty = TimeRange.EMPTY;
            return new BoundsPair2(empty, empty);
        }
        String deviceInfo = MediaUtils.deviceInfo;
        // Binary search for the last entry not after timeUs, staying in bounds
        int high = size - 1;
        int index = 0;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (positions.get(mid) < timeUs) {
                low = mid + 1;
                continue;
            }
            high = mid - 1;
        }
        int next = high + 1;
        if (next < positions.size && positions.get(next) == timeUs) {
            index = next;
        } else if (high != -1) {
            index = high;
        }
        // On an exact hit or at the last entry, the same range is returned twice. Otherwise the
        // following entry is paired with it, so 150 gives the ranges for 100 and 200.
        long position = positions.get(index);
        TimeRange end = new TimeRange(position, this.timestamps.get(index));
        if (position != timeUs && index != positions.size - 1) {
            index++;
            return new BoundsPair2(end, new TimeRange(positions.get(index), this.timestamps.get(index)));
        }
        return new BoundsPair2(end, end);
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        // The map is seekable only when the table has at least one entry.
        return this.positions.size > 0;
    }
}
