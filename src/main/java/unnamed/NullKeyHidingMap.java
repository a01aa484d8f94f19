/*
 * Reads leave out the backing map's null key, while writes go straight to the backing map.
 * containsKey, get, size, isEmpty, entrySet, keySet and values all hide that entry, but put,
 * putAll, remove and clear act on the delegate unchanged. As a result, put(null, v) stores an
 * entry the view then does not show.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a backing map that hides the backing map's null key.
 */
public final class NullKeyHidingMap extends ShapeGeometry implements Map {
    /**
     * Wrapped as given, so later changes to this map show through the view.
     */
    public final Map delegate;

    public NullKeyHidingMap(Map map) {
        this.delegate = map;
    }

    @Override // java.util.Map
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Walks the filtered entries through ByteIteratorWrapper and compares each item it yields
        // with obj: a null obj matches a null item, and any other obj is matched with equals.
        Iterator it = entrySet().iterator();
        MapValueIterator mapValueIterator = new ByteIteratorWrapper(it, (byte) 0);
        if (obj == null) {
            do {
                if (!mapValueIterator.hasNext()) {
                    return false;
                }
            } while (mapValueIterator.next() != null);
            return true;
        }
        do {
            if (!mapValueIterator.hasNext()) {
                return false;
            }
        } while (!obj.equals(mapValueIterator.next()));
        return true;
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Filtered view of the delegate's entries through FilterPredicate kind 0; hashCode,
        // containsValue and values are all built on this set.
        return SetUtils.filter(this.delegate.entrySet(), new FilterPredicate((byte) 0));
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        // Equality is decided by MapUtils.mapEquals; null is never equal.
        return obj != null && MapUtils.mapEquals(obj, this);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // The result is cast to List, so a stored value of any other type throws
        // ClassCastException here. A null key returns null even when the delegate holds one.
        return (List) this.delegate.get(obj);
    }

    @Override // java.util.Map
    public final int hashCode() {
        return SetUtils.hashCodeOf(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        Map map = this.delegate;
        // A delegate holding only a null key counts as empty: {null=a} is empty, while {null=a,
        // x=b} is not.
        return map.isEmpty() || (map.size() == 1 && map.containsKey(null));
    }

    @Override // java.util.Map
    public final Set keySet() {
        return SetUtils.filter(this.delegate.keySet(), new FilterPredicate((byte) 1));
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        // No null check here, so a null key is stored and then hidden from reads.
        return this.delegate.put(obj, obj2);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override // java.util.Map
    public final int size() {
        Map map = this.delegate;
        // Subtracts the hidden entry: {null=a, x=b} reports size 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override // java.util.Map
    public final Collection values() {
        // Live view over entrySet: iteration yields each entry's value, and the iterator's remove
        // is passed to the entry iterator.
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                final Iterator it = NullKeyHidingMap.this.entrySet().iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        return ((Map.Entry) it.next()).getValue();
                    }

                    @Override
                    public void remove() {
                        it.remove();
                    }
                };
            }

            @Override
            public int size() {
                return NullKeyHidingMap.this.size();
            }
        };
    }
}
