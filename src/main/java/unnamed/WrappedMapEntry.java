/*
 * Map.Entry copy of the parent iterator's current entry for a SnapshotStateMap. setValue writes
 * through to the map only while the map's modCount still equals the count the iterator expects.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.Map;

public final class WrappedMapEntry implements Map.Entry, MutableEntryMarker {
    public final Object key;
    public Object value;
    public final MapEntryIterator parent;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        SnapshotStateMap nextMap = (SnapshotStateMap) this.parent.map;
        // A different modCount means the map changed outside this iterator, so
        // throwConcurrentModification is called instead of writing.
        if (nextMap.getMapState().modCount == this.parent.expectedModCount) {
            Object oldValue = this.value;
            nextMap.put(this.key, newValue);
            // The local value is updated too, so getValue shows the write; the previous value is
            // returned.
            this.value = newValue;
            return oldValue;
        }
        WindowCallbacks.throwConcurrentModification();
        return null;
    }

    public WrappedMapEntry(MapEntryIterator parent) {
        this.parent = parent;
        // Key and value are copied when the entry is built, so later map changes don't reach
        // getKey or getValue. getClass() fails at once if there is no current entry.
        Map.Entry mapEntry = (Map.Entry) parent.current;
        mapEntry.getClass();
        this.key = mapEntry.getKey();
        Map.Entry mapEntry2 = (Map.Entry) this.parent.current;
        mapEntry2.getClass();
        this.value = mapEntry2.getValue();
    }

}
