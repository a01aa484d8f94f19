/*
 * Places a list of ChartEntry items end to end and maps each entry's key to an OffsetRecord. Each
 * record is built from the entry's list position, the running sum of sizes before it, and the
 * entry's own size. For example, sizes 10, 20 and 5 give running offsets 0, 10 and 30.
 * updateOffset replaces one record's length and moves the start of every other record at or after
 * it by the difference, so the records stay contiguous. The map is walked directly through its
 * control-byte groups rather than through an iterator.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedOffsetTable {
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList offsets;
    public final ChildViewMap indexMap;
    public int cursor;
    public final LazyValue lazyOffsets;

    public IndexedOffsetTable(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index is reported through Preconditions3.checkArgument.
        if (startIndex < 0) {
            Preconditions3.checkArgument("Invalid start index");
        }
        this.offsets = new ArrayList();
        ChildViewMap map = new ChildViewMap();
        int currentOffset = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ChartEntry entry = (ChartEntry) this.items.get(i);
            int entryIndex = entry.key;
            int entryHeight = entry.size;
            OffsetRecord offsetRecord = new OffsetRecord(i, currentOffset, entryHeight);
            map.put(entryIndex, offsetRecord);
            currentOffset += entryHeight;
        }
        this.indexMap = map;
        // Adds a lazily computed value, driven by a DeferredCompute bound to this table with byte
        // 27.
        DeferredCompute computator = new DeferredCompute(this, (byte) 27);
        this.lazyOffsets = new LazyValue(computator, null);
    }

    /**
     * Returns false only when index has no record. For example, a record starting at 10 with
     * length 20, changed to 25, gives a delta of 5, so a record starting at 30 moves to 35.
     */
    public final boolean updateOffset(int index, int newOffset) {
        IntObjectMapBuckets map = this.indexMap;
        OffsetRecord target = (OffsetRecord) map.get(index);
        if (target == null) {
            return false;
        }

        int targetTop = target.start;
        int delta = newOffset - target.length;
        target.length = newOffset;

        if (delta != 0) {
            // Shift every record that starts at or after the changed one
            Object[] values = map.values;
            long[] metadata = map.metadata;
            // Each long in metadata packs eight control bytes, one per slot, and values holds the
            // matching entries at index (group * 8) + slot.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                for (int i = 0; ; i++) {
                    long slot = metadata[i];
                    // Skips any group whose eight bytes all mark empty or deleted slots.
                    if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Gives 8 slots for every group except the last one: when i equals
                        // lastIndex, the shift yields 1, so only 7 slots are read.
                        int slotsInGroup = 8 - (~(i - lastIndex) >>> 31);
                        for (int j = 0; j < slotsInGroup; j++) {
                            if ((slot & 0xFF) < 128) {
                                OffsetRecord other = (OffsetRecord) values[(i << 3) + j];
                                int otherTop = other.start;
                                if (otherTop >= targetTop && other != target) {
                                    int shifted = otherTop + delta;
                                    // A shift that would make a start negative is not applied, and
                                    // that record keeps its old start.
                                    if (shifted >= 0) {
                                        other.start = shifted;
                                    }
                                }
                            }
                            slot >>= 8;
                        }
                        // Returns as soon as the shorter final group has been scanned.
                        if (slotsInGroup != 8) return true;
                    }
                    if (i == lastIndex) return true;
                }
            }
        }

        return true;
    }
}
