/*
 * Entry-set view of a MapViewBase whose values are collections. Reads go to the map's backingMap,
 * while removal edits the multimap behind it and keeps its totalSize in step. clear, isEmpty and
 * size delegate to the map. removeAll and retainAll fall back to per-entry logic when the
 * superclass route throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView2 extends DelegatingSet {
    public final MapViewBase map;

    public MapEntrySetView2(MapViewBase map) {
        super((byte) 2);
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        // An argument of the wrong type, or a null, is answered false instead of letting
        // ClassCastException or NullPointerException escape.
        Collection c = this.map.backingMap.entrySet();
        c.getClass();
        try {
            return c.contains(o);
        } catch (ClassCastException unused) {
            return false;
        } catch (NullPointerException unused2) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map, (char) 0);
    }

    /**
     * Only an entry that contains accepts is removed. Its key's whole collection is dropped from
     * the multimap and emptied, and totalSize falls by that collection's size; a key holding 3
     * values lowers it by 3.
     */
    @Override
    public final boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Objects.requireNonNull(entry);
        Object obj = entry.getKey();
        MapBackedMultimap m = (MapBackedMultimap) this.map.multimap;
        Map map = m.backingMap;
        Object remove = null;
        try {
            remove = map.remove(obj);
        } catch (ClassCastException unused) {
        } catch (NullPointerException unused2) {
        }
        Collection collection = (Collection) remove;
        if (collection != null) {
            int count = collection.size();
            collection.clear();
            m.totalSize -= count;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection c) {
        try {
            if (c != null) {
                return CollectionHelpers.removeAllFromSet(this, c);
            }
            throw null;
        } catch (UnsupportedOperationException unused) {
            // Removes each element in turn; the result is true if any single removal succeeded.
            boolean changed = false;
            for (Object o$iv : c) {
                changed |= remove(o$iv);
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection c) {
        try {
            if (c != null) {
                return super.retainAll(c);
            }
            throw null;
        } catch (UnsupportedOperationException unused) {
            // capacity large enough to hold every key without rehashing
            int capacity = c.size();
            // 4 elements give ceil(4 / 0.75) = 6, 2 elements give 3, and sizes from 2^30 upward
            // use the largest int.
            if (capacity < 3) {
                ArgumentChecks.checkNonNegative(capacity, "expectedSize");
                capacity++;
            } else if (capacity < 1073741824) {
                capacity = (int) Math.ceil(capacity / 0.75);
            } else {
                capacity = Integer.MAX_VALUE;
            }
            HashSet keys = new HashSet(capacity);
            for (Object o : c) {
                // Keys of the contained entries are collected, then retention runs through the key
                // set, so every value under any other key is dropped.
                if (contains(o) && (o instanceof Map.Entry)) {
                    keys.add(((Map.Entry) o).getKey());
                }
            }
            return this.map.keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return this.map.backingMap.size();
    }
}
