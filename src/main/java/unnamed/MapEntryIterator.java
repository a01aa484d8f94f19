/*
 * Iterates a SnapshotStateMap as entries, keys or values, chosen by kind, on top of the entry
 * tracking in ForwardingIterator.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator extends ForwardingIterator implements Iterator, KMarkerIterator {
    public final byte kind;

    public MapEntryIterator(SnapshotStateMap beautyValueMap, Iterator iterator, byte kind) {
        super(beautyValueMap, iterator);
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Entries advance first, then return a WrappedMapEntry built from the iterator
                // itself rather than from the entry read here.
                advance();
                Map.Entry entry = (Map.Entry) this.nextEntry;
                if (entry == null) {
                    Assertions3.fail();
                    return null;
                }
                return new WrappedMapEntry(this);
            case 1:
                // Keys and values read the current entry before advancing; a null current entry
                // goes to Assertions3.fail and yields null.
                Map.Entry entry2 = (Map.Entry) this.currentEntry;
                if (entry2 == null) {
                    Assertions3.fail();
                    return null;
                }
                advance();
                return entry2.getKey();
            default:
                Map.Entry entry3 = (Map.Entry) this.currentEntry;
                if (entry3 == null) {
                    Assertions3.fail();
                    return null;
                }
                advance();
                return entry3.getValue();
        }
    }
}
