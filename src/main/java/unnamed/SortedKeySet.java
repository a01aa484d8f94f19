/*
 * Sorted-set view over the keys of a sorted map belonging to a multimap. Ordering and endpoints
 * come straight from that map, and each range view wraps the matching sub-map together with the
 * same multimap.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySet extends AbstractKeySet implements SortedSet {
    public final MapBackedMultimap multimap;

    public SortedKeySet(MapBackedMultimap mapBackedMultimap, SortedMap sortedMap) {
        super(mapBackedMultimap, sortedMap);
        this.multimap = mapBackedMultimap;
    }

    public SortedMap backingSortedMap() {
        return (SortedMap) this.map;
    }

    @Override
    public final Comparator comparator() {
        return backingSortedMap().comparator();
    }

    @Override
    public final Object first() {
        // Follows SortedMap, so on an empty view first and last throw NoSuchElementException.
        return backingSortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object k) {
        // headMap's result is backed by the original map, so the new view follows later changes to
        // it.
        return new SortedKeySet(this.multimap, backingSortedMap().headMap(k));
    }

    @Override
    public final Object last() {
        return backingSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object k, Object k2) {
        return new SortedKeySet(this.multimap, backingSortedMap().subMap(k, k2));
    }

    @Override
    public SortedSet tailSet(Object k) {
        return new SortedKeySet(this.multimap, backingSortedMap().tailMap(k));
    }
}
