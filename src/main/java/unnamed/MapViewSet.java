/*
 * Read view of a CompactMap as a Set, of entries when kind is 0 or of keys for any other kind. The
 * entry view builds an EntryListView on first use and caches it, while the key view delegates to
 * the KeyListView passed as delegate, which kind 0 never reads. Both views report the map's size.
 * equals and hashCode follow the Set contract: the same size plus containsAll, and a sum of
 * element hashes.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapViewSet extends CompactCollection implements Set {
    public transient ArrayBackedList cachedView;
    public final byte kind;
    public final transient CompactMap map;
    public final transient Serializable delegate;

    public MapViewSet(CompactMap map, Serializable serializable, byte b) {
        super((byte) 0);
        this.kind = b;
        this.map = map;
        this.delegate = serializable;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        switch (this.kind) {
            case 0:
                // Built on first use and then reused by both copyIntoArray and iterator.
                ArrayBackedList view = this.cachedView;
                if (view == null) {
                    view = new EntryListView(this);
                    this.cachedView = view;
                }
                return view.copyIntoArray(dst);
            default:
                return ((KeyListView) this.delegate).copyIntoArray(dst);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.kind;
        boolean z = false;
        CompactMap compactMap = this.map;
        switch (b) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // An entry matches only if its value is non-null and equals the map's value
                    // for that key, so an entry with a null value is never contained.
                    if (value != null && value.equals(compactMap.get(key))) {
                        z = true;
                    }
                }
                break;
            default:
                // A key counts as present only when the map returns a non-null value for it.
                if (compactMap.get(obj) != null) {
                    return true;
                }
                break;
        }
        return z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                // Exceptions from comparing incompatible elements count as not equal and are not
                // passed on.
                try {
                    if (size() == set.size()) {
                        if (containsAll(set)) {
                            return true;
                        }
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements add 0; elements with hashes 3 and 5 sum to 8.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                ArrayBackedList view = this.cachedView;
                if (view == null) {
                    view = new EntryListView(this);
                    this.cachedView = view;
                }
                return view.listIterator(0);
            default:
                return ((KeyListView) this.delegate).listIterator(0);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
