/*
 * Function over a chunk index that copies one source row into every target row listed for that
 * chunk in an index table, each row starting at its index times stride.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RowFiller implements Function1 {
    public final BoxedInt rowInfo;
    public final BoxedInt colInfo;
    public final int count;
    public final HolderRef indexTable;
    public final byte stride;
    public final int width;
    public final double[] target;
    public final double[] source;

    public RowFiller(BoxedInt rowInfo, BoxedInt colInfo, int count, HolderRef indexTable, byte stride, int width, double[] target, double[] source) {
        this.rowInfo = rowInfo;
        this.colInfo = colInfo;
        this.count = count;
        this.indexTable = indexTable;
        this.stride = stride;
        this.width = width;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        int chunkSize = this.rowInfo.value;
        // Chunk bounds are first = index*chunkSize and last = first + chunkSize - 1, with the
        // final chunk (colInfo.value - 1) extended to count - 1. Example: chunkSize 4, colInfo 3
        // and count 10 give chunk 1 the range 4..7 and chunk 2 the range 8..9.
        int last = (intValue * chunkSize) + chunkSize - 1;
        int lastChunk = this.colInfo.value - 1;
        int total = this.count;
        if (intValue == lastChunk) {
            last = total - 1;
        }
        if (last > total) {
            last = total - 1;
        }
        int first = intValue * chunkSize;
        // Copies the source row into every indexed slot of this chunk, from last to first.
        if (first <= last) {
            while (true) {
                int[] indices = (int[]) this.indexTable.value;
                // The row position is indices[last] * stride; for example, index 5 with stride 3
                // writes width entries starting at target[15].
                int offset = indices[last] * this.stride;
                for (int column = 0; column < this.width; column++) {
                    this.target[offset + column] = this.source[column];
                }
                if (last == first) {
                    break;
                }
                last--;
            }
        }
        return Unit.INSTANCE;
    }
}
