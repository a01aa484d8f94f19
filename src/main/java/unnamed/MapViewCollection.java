/*
 * Collection view over a PersistentHashMap3, chosen by kind. Kind 0 acts as the entry set: its
 * elements are Map.Entry objects, and contains and remove match both key and value. Any other kind
 * acts as the key set. Both views read and write the live map, so clear and remove change the map
 * itself. Neither view supports add.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends MapViewBase {
    public final byte kind;
    public final PersistentHashMap3 map;

    public MapViewCollection(PersistentHashMap3 persistentHashMap3, byte b) {
        super(0);
        this.kind = b;
        this.map = persistentHashMap3;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        byte b = this.kind;
        PersistentHashMap3 persistentHashMap3 = this.map;
        switch (b) {
            case 0:
                return persistentHashMap3.count;
            default:
                return persistentHashMap3.count;
        }
    }

    @Override
    public final void clear() {
        byte b = this.kind;
        PersistentHashMap3 persistentHashMap3 = this.map;
        switch (b) {
            case 0:
                persistentHashMap3.clear();
                break;
            default:
                persistentHashMap3.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        PersistentHashMap3 persistentHashMap3 = this.map;
        switch (this.kind) {
            case 0:
                // A null from get can mean either a missing key or a key mapped to null. So a
                // null-valued entry also needs containsKey; for example, entry (k, null) matches
                // only when k is present.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object obj2 = persistentHashMap3.get(key);
                    if (obj2 != null) {
                        return obj2.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && persistentHashMap3.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                break;
            default:
                return persistentHashMap3.containsKey(obj);
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        PersistentHashMap3 persistentHashMap3 = this.map;
        switch (b) {
            case 0:
                return new EntryIterator(persistentHashMap3);
            default:
                // The key view walks the map with a ParallelEntryIterator fed by eight
                // MapEntryIterator2 instances, all built with byte 1.
                return new ParallelEntryIterator(persistentHashMap3, new MapIterator[]{new MapEntryIterator2((byte) 1), new MapEntryIterator2((byte) 1), new MapEntryIterator2((byte) 1), new MapEntryIterator2((byte) 1), new MapEntryIterator2((byte) 1), new MapEntryIterator2((byte) 1), new MapEntryIterator2((byte) 1), new MapEntryIterator2((byte) 1)});
        }
    }

    @Override
    public final boolean remove(Object obj) {
        PersistentHashMap3 persistentHashMap3 = this.map;
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                return persistentHashMap3.remove(entry.getKey(), entry.getValue());
            default:
                // Checks containsKey first, so the boolean reports whether the key was present
                // instead of depending on what remove returns.
                if (persistentHashMap3.containsKey(obj)) {
                    persistentHashMap3.remove(obj);
                    return true;
                }
                return false;
        }
    }
}
