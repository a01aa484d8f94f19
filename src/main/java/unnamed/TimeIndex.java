/*
 * Holds per-sample arrays of equal length (times, sizes, timestamps, flags) and finds a sample
 * index by timestamp. The constructor rejects mismatched lengths and sets 0x20000000 in the last
 * flags entry, writing into the caller's array. When isSorted, the lookups binary-search
 * timestamps directly. Otherwise they search timeOrder, which the search expects to list indices
 * in non-decreasing timestamp order, and map the position found back through timeOrder.
 */
package unnamed;

public final class TimeIndex {
    public final MediaSegmentSpec format;
    public final long[] timesUs;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final int[] flags;
    public final int[] timeOrder;
    public final boolean isSorted;
    public final long durationUs;
    public final int count;

    public TimeIndex(MediaSegmentSpec format, long[] timesUs, int[] sizes, int maximumSize, long[] timestamps, int[] flags, int[] timeOrder, boolean isSorted, long durationUs, int count) {
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(timesUs.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
        this.format = format;
        this.timesUs = timesUs;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.timeOrder = timeOrder;
        this.isSorted = isSorted;
        this.durationUs = durationUs;
        this.count = count;
        // Mark the final entry
        if (flags.length > 0) {
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    public int findFloorIndex(long timeUs) {
        if (this.timestamps.length > 0) {
            if (this.isSorted) {
                return SearchUtils.binarySearchFloor(this.timestamps, timeUs, false);
            }
            int left = 0;
            int right = this.timeOrder.length - 1;
            int result = -1;
            while (left <= right) {
                int mid = MiscUtils.mapRange(right, left, 2, left);
                // Keeps the last position whose timestamp is at most timeUs; with ordered
                // timestamps 10, 20, 20, 30 and timeUs 25 the search ends at position 2.
                if (this.timestamps[this.timeOrder[mid]] <= timeUs) {
                    result = mid;
                    left = result + 1;
                } else {
                    right = mid - 1;
                }
            }
            if (result != -1) {
                long timestampAtResult = this.timestamps[this.timeOrder[result]];
                // On an exact hit the scan steps back to the first equal timestamp: timeUs 20 over
                // 10, 20, 20, 30 ends at position 2 and moves to 1, so ties give the earliest
                // position.
                if (timestampAtResult == timeUs) {
                    while (result > 0 && this.timestamps[this.timeOrder[result - 1]] == timestampAtResult) {
                        result--;
                    }
                }
                return this.timeOrder[result];
            }
        }
        // Reached when there are no samples or, on the unsorted path, when no timestamp is at most
        // timeUs.
        return -1;
    }

    public int findCeilingIndex(long timeUs) {
        if (this.timestamps.length > 0) {
            if (this.isSorted) {
                return SearchUtils.binarySearchCeil(this.timestamps, timeUs, true);
            }
            int left = 0;
            int right = this.timeOrder.length - 1;
            int result = -1;
            while (left <= right) {
                int mid = MiscUtils.mapRange(right, left, 2, left);
                // Keeps the first position whose timestamp is at least timeUs, moving left after
                // each match.
                if (this.timestamps[this.timeOrder[mid]] >= timeUs) {
                    result = mid;
                    right = result - 1;
                } else {
                    left = mid + 1;
                }
            }
            if (result != -1) {
                long timestampAtResult = this.timestamps[this.timeOrder[result]];
                // Unlike the floor lookup, an exact hit moves forward to the last equal timestamp:
                // timeUs 20 over 10, 20, 20, 30 returns position 2.
                if (timestampAtResult == timeUs) {
                    while (result < this.timeOrder.length - 1 && this.timestamps[this.timeOrder[result + 1]] == timestampAtResult) {
                        result++;
                    }
                }
                return this.timeOrder[result];
            }
        }
        // Reached when there are no samples or, on the unsorted path, when every timestamp is
        // below timeUs.
        return -1;
    }
}
