/*
 * Presents a map's entries as a Set. Size, contains and iteration read the backing map's entry
 * set. Removals go through the owner SerializedState, whose cachedValue holder maps keys to
 * collections and whose cachedCount tracks their total size.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends DelegatingSet {
    public final MapViewBase map;

    public MapEntrySetView(MapViewBase mapViewBase) {
        super((byte) 1);
        this.map = mapViewBase;
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Collection collection = this.map.backing.entrySet();
        collection.getClass();
        // Entries of an unsupported type count as absent.
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new MapEntryIterator(this.map, this.map.backing.entrySet().iterator(), (byte) 0);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        // Removal is keyed off contains, so an object that is not a present entry returns false
        // without touching the owner.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        SerializedState serializedState = (SerializedState) this.map.owner;
        Object key = entry.getKey();
        NullableMapHolder nullableMapHolder = serializedState.cachedValue;
        nullableMapHolder.getClass();
        Object removed = null;
        try {
            // A key type that the holder rejects is treated as nothing removed.
            removed = nullableMapHolder.remove(key);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection collection = (Collection) removed;
        // The removed key's collection is emptied and its size is subtracted from cachedCount,
        // keeping the count equal to the total left. True is returned once contains matched, even
        // when the holder gave back no collection.
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            serializedState.cachedCount -= size;
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            return ColorSpaceUtils.removeAllFrom(this, collection);
        } catch (UnsupportedOperationException e) {
            // Fallback: removes each element in turn and reports true if any single removal
            // succeeded.
            Iterator iterator = collection.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                changed |= remove(iterator.next());
            }
            return changed;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Sizes the key set so the collection fits under the default 0.75 load factor. For
            // example, 2 becomes 3, 8 becomes ceil(10.67) = 11, and sizes from 2^30 up use
            // Integer.MAX_VALUE. A negative size is logged and returns false.
            int size = collection.size();
            if (size < 3) {
                if (size < 0) {
                    LogUtils.error(LogUtil.appendValue(size, "expectedSize cannot be negative but was: "));
                    return false;
                }
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75d);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            // Keeps only the keys of elements that are present entries, so unknown or non-entry
            // elements are dropped before retaining.
            for (Object next : collection) {
                if (contains(next) && (next instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            SerializedState serializedState = (SerializedState) this.map.owner;
            KeySetView keySet = serializedState.keySet;
            // The owner's key set view is built on first use and cached for later calls.
            if (keySet == null) {
                NullableMapHolder cachedValue = serializedState.cachedValue;
                keySet = new KeySetView(serializedState, cachedValue);
                serializedState.keySet = keySet;
            }
            return keySet.retainAll(hashSet);
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.backing.size();
    }
}
