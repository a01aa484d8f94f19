/*
 * A SortedMap view whose delegate belongs to a MapBackedMultimap owner. The comparator and the
 * first and last keys come straight from the delegate. headMap, subMap and tailMap wrap the
 * delegate's own range view in a new WrappedSortedMap with the same owner, so every derived view
 * stays tied to the same owner. keySet() builds a SortedKeySet once and reuses it.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class WrappedSortedMap extends MapViewBase implements SortedMap {
    public SortedSet keySetCache;
    public final MapBackedMultimap owner;

    public WrappedSortedMap(MapBackedMultimap multimapWrapper, SortedMap sortedMap) {
        super(multimapWrapper, sortedMap, (byte) 2);
        // The owner is kept so that range views and the key set can be created against the same
        // multimap.
        this.owner = multimapWrapper;
    }

    /**
     * The key set is built over the current delegate, which for a range view is only that range.
     */
    public SortedSet createKeySet() {
        return new SortedKeySet(this.owner, getSortedDelegate());
    }

    @Override // java.util.SortedMap
    public final Comparator comparator() {
        return getSortedDelegate().comparator();
    }

    /**
     * Built lazily on the first keySet() call and then reused; later calls return the same object.
     */
    public SortedSet cachedKeySet() {
        SortedSet sortedSetCreateKeySet = this.keySetCache;

        if (sortedSetCreateKeySet == null) {
            sortedSetCreateKeySet = createKeySet();
            this.keySetCache = sortedSetCreateKeySet;
        }
        return sortedSetCreateKeySet;
    }

    public SortedMap getSortedDelegate() {
        // The cast holds because the constructor accepts only a SortedMap, which it hands to the
        // superclass.
        return (SortedMap) this.delegate;
    }

    @Override // java.util.SortedMap
    public final Object firstKey() {
        return getSortedDelegate().firstKey();
    }

    @Override // java.util.SortedMap
    public SortedMap headMap(Object obj) {
        // The bound is exclusive, per SortedMap; subMap includes obj and excludes obj2, and
        // tailMap includes obj.
        return new WrappedSortedMap(this.owner, getSortedDelegate().headMap(obj));
    }

    @Override // java.util.Map
    public Set keySet() {
        return cachedKeySet();
    }

    @Override // java.util.SortedMap
    public final Object lastKey() {
        return getSortedDelegate().lastKey();
    }

    @Override // java.util.SortedMap
    public SortedMap subMap(Object obj, Object obj2) {
        return new WrappedSortedMap(this.owner, getSortedDelegate().subMap(obj, obj2));
    }

    @Override // java.util.SortedMap
    public SortedMap tailMap(Object obj) {
        return new WrappedSortedMap(this.owner, getSortedDelegate().tailMap(obj));
    }
}
