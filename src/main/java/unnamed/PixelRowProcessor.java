/*
 * Handles one block of indices per call: block k covers rowWidth indices starting at k*rowWidth,
 * clamped to height. For each index it looks up a run in lookupTable with two binary searches and
 * writes a computed offset into the shared output array. When flipped is true, indices are
 * mirrored across the table's area before lookup and writing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PixelRowProcessor implements Function1 {
    public final int rowWidth;
    public final int rowCount;
    public final int height;
    public final boolean flipped;
    public final Region2 lookupTable;
    public final int baseOffset;
    public final int[] output;

    public PixelRowProcessor(int rowWidth, int rowCount, int height, boolean flipped, Region2 lookupTable, int baseOffset, int[] output) {
        this.rowWidth = rowWidth;
        this.rowCount = rowCount;
        this.height = height;
        this.flipped = flipped;
        this.lookupTable = lookupTable;
        this.baseOffset = baseOffset;
        this.output = output;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        int i = this.rowWidth;
        // With rowWidth 100, block 2 starts at 200 and nominally ends at 299.
        int i2 = intValue * i;
        int i3 = (i2 + i) - 1;
        int i4 = this.rowCount - 1;
        int i5 = this.height;
        // The last block is clamped to the total height.
        if (intValue == i4) {
            i3 = i5 - 1;
        }
        // This clamp also covers blocks before the last one: with height 250, block 2 ends at 249
        // instead of 299.
        if (i3 >= i5) {
            i3 = i5 - 1;
        }
        // If a block starts at or past height (block 3 starting at 300 with height 250), the range
        // is empty and nothing is written.
        if (i2 <= i3) {
            int i6 = i2;
            while (true) {
                // Mirroring maps i to area-1-i; with area 1000, index 0 becomes 999, so writes
                // land at the mirrored position too.
                int i7 = this.flipped ? this.lookupTable.area - i6 - 1 : i6;
                Region2 region2 = Region2.EMPTY;
                ChangeRanges changeRanges = this.lookupTable.runs[ImageFixUtils.searchBound(i7, this.lookupTable.rowEnds)];
                // endIndex-(length-1) is the run's first index, so i8 is the position inside the
                // found run; the second search then finds the sub-run whose offset is added.
                int i8 = i7 - (changeRanges.endIndex - (changeRanges.length - 1));
                int searchBound = ImageFixUtils.searchBound(i8, changeRanges.runStarts);
                this.output[i7] = (((changeRanges.rowOffset + this.lookupTable.bounds.width) * this.baseOffset) + (i8 + changeRanges.runOffsets[searchBound] + this.lookupTable.stride));
                // The loop tests for the end before incrementing, so it visits i2 through i3
                // inclusive.
                if (i6 == i3) {
                    break;
                }
                i6++;
            }
        }
        return Unit.INSTANCE;
    }
}
