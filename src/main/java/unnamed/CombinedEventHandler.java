/*
 * Builds an index table once in the constructor over the concatenated metadata lists of two
 * PainterUtils, then replays it in handleEvent. For each kept slot, handleEvent passes either the
 * cast value or, for repeated entries, a supplier to the TaskQueue. Combined positions below
 * primary's count address primary, and the rest address secondary shifted down by that count. Each
 * slot packs a position in its low 5 bits, and a repeated entry adds one flag bit per later
 * duplicate at bit position + 4.
 */
package unnamed;


import java.util.Set;

// Merges the metadata entries of two sources; entries for the same key are combined
public final class CombinedEventHandler extends EventHandler {
    public final PainterUtils primary;
    public final PainterUtils secondary;
    public final int count;
    public final int[] indices;

    public CombinedEventHandler(PainterUtils primary, PainterUtils secondary) {
        this.primary = primary;
        this.secondary = secondary;
        int totalSize = primary.getCount() + secondary.getCount();
        // The limit keeps each position within the low 5 bits and each duplicate flag within an
        // int: position 27 sets flag bit 31.
        if (!(totalSize <= 28)) {
            LogUtils.fail("metadata size too large");
            throw null;
        }
        this.indices = new int[totalSize];
        // Accumulates the bit of every entry seen so far. Finding an entry's bit already set is
        // the only case that triggers the search for an equal earlier entry.
        long handledBitmask = 0L;
        int i = 0, count = 0;
        while (i < totalSize) {
            MetadataEntry factory = getRecord(i);
            long mask = handledBitmask | factory.bit;
            boolean isProcessed = (mask == handledBitmask);
            handledBitmask = mask;
            if (isProcessed) {
                int find = -1;
                for (int j = 0; j < count; j++) {
                    // Only the slots filled so far are compared, each decoded with & 31 back to
                    // its position.
                    if (factory.equals(getRecord(indices[j] & 31))) {
                        find = j;
                        break;
                    }
                }

                if (find != -1) {
                    if (!factory.repeated) {
                        // A non-repeated duplicate replaces the earlier position, so the later
                        // source's value is used. For example, a key at combined positions 1 and 4
                        // ends up stored as 4.
                        indices[find] = i;
                    } else {
                        // A repeated duplicate keeps the first position and gains flag bit i + 4.
                        // For example, duplicates at 2 and 6 give 2 | 1 << 10 = 1026.
                        indices[find] |= (1 << (i + 4));
                    }
                    i++;
                    continue;
                }
            }

            indices[count++] = i;
            i++;
        }

        this.count = count;
    }

    @Override
    public final void handleEvent(TaskQueue handler, LogContextWriter deferredSink) {
        for (int i = 0; i < this.count; i++) {
            int code = this.indices[i];
            MetadataEntry entry = getRecord(code & 31);
            if (!entry.repeated) {
                PainterUtils place = this.primary;
                int t = place.getCount();
                // The slot value is used here as a plain position. For example, with primary count
                // 3, code 4 reads secondary value 1.
                if (code >= t) {
                    place = this.secondary;
                    code -= t;
                }

                Object data = place.getValueAt(code);
                handler.handle(entry, entry.type.cast(data), deferredSink);
            } else {
                // The full slot value, flag bits included, is handed to MetadataSupplier.
                handler.handleRepeated(entry, new MetadataSupplier(this, entry, code), deferredSink);
            }
        }
    }

    public final MetadataEntry getRecord(int i) {
        int t = this.primary.getCount();
        if (i >= t) {
            return this.secondary.getMetadataAt(i - t);
        } else {
            return this.primary.getMetadataAt(i);
        }
    }

    @Override
    public final int getFlags() {
        // Returns the number of merged slots.
        return this.count;
    }

    @Override
    public final Set getKeys() {
        return new EntryIterator2(this, (byte) 5);
    }
}
