/*
 * Stores a list of inclusive integer intervals in a compact relative form and can rebuild them
 * shifted by any offset. The constructor converts the intervals once. expand then rebuilds each
 * start from its stored gap and the previous interval's length.
 */
package unnamed;

import java.util.ArrayList;

public final class ChangeRanges {

    /**
     * Holds the total number of positions covered by all intervals, minus one.
     */
    public int lastIndex;
    public int cursor;
    public final int baseLength;
    public final int[] ends;
    public final int[] gaps;
    public final int[] lengths;

    public ChangeRanges(int size, ArrayList changes) {
        this.baseLength = size;
        this.cursor = 0;
        this.gaps = new int[changes.size()];
        this.ends = new int[changes.size()];
        this.lengths = new int[changes.size()];
        int count = changes.size();
        for (int i = 0; i < count; i++) {
            IntInterval change = (IntInterval) changes.get(i);
            int start = change.start;
            int end = change.end;
            // Each gap is the interval's start minus the positions covered by earlier intervals.
            // For [2,4] then [7,8], the gaps are 2 and 4, the lengths are 2 and 4, and lastIndex
            // is 4.
            this.gaps[i] = start - this.cursor;
            this.cursor = (end - start) + 1 + this.cursor;
            this.ends[i] = end;
            this.lengths[i] = end - this.gaps[i];
        }
        this.lastIndex = this.cursor - 1;
    }

    public final IntInterval[] expand(int value) {
        ChangeRanges ranges = this;
        int count = ranges.ends.length;
        IntInterval[] arr = new IntInterval[count];
        int i = 0;
        while (i < count) {
            int end = ranges.ends[i] + value;
            int gap = ranges.gaps[i] + value;
            int offset;
            if (i <= 0) {
                offset = 0;
            } else {
                // The gap plus the previous length plus one gives back the original start. With
                // value 0 the example rebuilds [2,4] and [7,8]; with value 10 it gives [12,14] and
                // [17,18].
                offset = ranges.lengths[i - 1] + 1;
            }
            arr[i] = new IntInterval(gap + offset, end);
            i = i + 1;
            ranges = this;
        }
        return arr;
    }

    public ChangeRanges(int lastIndex, int cursor, int baseLength, int[] ends, int[] gaps, int[] lengths) {
        this.lastIndex = lastIndex;
        this.cursor = cursor;
        this.baseLength = baseLength;
        this.ends = ends;
        this.gaps = gaps;
        this.lengths = lengths;
    }
}
