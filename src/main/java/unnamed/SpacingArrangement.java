/*
 * Computes start offsets along one axis for a list of item sizes, writing one offset per item into
 * outPositions. The id chosen at construction picks the mode: items packed at the end, items
 * packed at the start, or items placed last-to-first with a spacing taken from the density
 * converter. outPositions must be at least as long as sizes.
 */
package unnamed;

public final class SpacingArrangement implements Arrangement {
    public final byte id;

    public SpacingArrangement(byte id) {
        this.id = id;
    }

    @Override
    public final void arrange(DensityConverter densityConverter, int totalSize, int[] sizes, int[] outPositions) {
        byte id = this.id;
        int cursor = 0;
        switch (id) {
            case 0: {
                // Packs the items against the end of the available space.
                int total = 0;
                for (int size : sizes) {
                    total += size;
                }
                // Example: with totalSize 100 and sizes {20, 30}, the total is 50, which gives
                // offsets 50 and 70. If the sizes exceed totalSize, the first offset is negative.
                int position = totalSize - total;
                int length = sizes.length;
                int outIndex = 0;
                while (cursor < length) {
                    int size = sizes[cursor];
                    outPositions[outIndex] = position;
                    position += size;
                    cursor++;
                    outIndex++;
                }
                return;
            }
            case 1: {
                // Packs the items against the start of the available space.
                int length = sizes.length;
                int outIndex = 0;
                // totalSize is ignored here. With sizes {20, 30}, the offsets are 0 and 20.
                int position = 0;
                while (cursor < length) {
                    int size = sizes[cursor];
                    outPositions[outIndex] = position;
                    position += size;
                    cursor++;
                    outIndex++;
                }
                return;
            }
            default: {
                // Lays the items out in reverse order, starting from the last one.
                densityConverter.getClass();
                sizes.getClass();
                outPositions.getClass();
                // An empty sizes array writes nothing and skips the density conversion.
                if (sizes.length != 0) {
                    // The gap is whatever the converter returns for 0 dp, added after each item.
                    int spacing = densityConverter.toPixels(0.0F);
                    // With sizes {20, 30} and gap s, item 1 gets 0 and item 0 gets 30 + s, so the
                    // last item sits at the start.
                    for (int index = sizes.length - 1; -1 < index; index--) {
                        outPositions[index] = cursor;
                        cursor += sizes[index] + spacing;
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // ids 0 and 1 return fixed strings, and any other id falls back to Object's default text.
        switch (this.id) {
            case 0:
                return "";
            case 1:
                return "";
            default:
                return super.toString();
        }
    }
}
