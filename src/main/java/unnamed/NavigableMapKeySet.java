/*
 * Navigable key-set view over a navigable map that belongs to a map-based multimap. Lookups such
 * as ceiling, floor, higher and lower delegate to the matching key methods of the map. Each range
 * view and the descending view wraps the corresponding map view in a new instance with the same
 * owner, so changes through any of them reach the same backing map. The polling methods remove
 * through an iterator rather than through the map directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends SortedKeySetView implements NavigableSet {
    public final MapBasedMultimap mapOwner;

    public NavigableMapKeySet(MapBasedMultimap mapOwner, NavigableMap map) {
        super(mapOwner, map);
        this.mapOwner = mapOwner;
    }

    @Override
    public final NavigableMap getMap() {
        // The constructor takes a NavigableMap, which is why this cast from the superclass's
        // sorted-map field holds.
        return (NavigableMap) ((SortedMap) super.map);
    }

    @Override
    public final Object ceiling(Object element) {
        return getMap().ceilingKey(element);
    }

    @Override
    public final Iterator descendingIterator() {
        return ((KeySetView) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = getMap().descendingMap();
        return new NavigableMapKeySet(this.mapOwner, descendingMap);
    }

    @Override
    public final Object floor(Object element) {
        return getMap().floorKey(element);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap headMap = getMap().headMap(toElement, inclusive);
        return new NavigableMapKeySet(this.mapOwner, headMap);
    }

    @Override
    public final Object higher(Object element) {
        return getMap().higherKey(element);
    }

    @Override
    public final Object lower(Object element) {
        return getMap().lowerKey(element);
    }

    @Override
    public final Object pollFirst() {
        // Returns null on an empty set; otherwise it takes the first key and removes it through
        // this view's own iterator removal path.
        Iterator iterator = (KeySetIterator) iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object next = iterator.next();
        iterator.remove();
        return next;
    }

    @Override
    public final Object pollLast() {
        // Mirror of pollFirst that uses the iterator of a fresh descending view, so the last key
        // is the one removed.
        Iterator descendingIterator = descendingIterator();
        if (!descendingIterator.hasNext()) {
            return null;
        }
        Object next = descendingIterator.next();
        descendingIterator.remove();
        return next;
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap subMap = getMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new NavigableMapKeySet(this.mapOwner, subMap);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap tailMap = getMap().tailMap(fromElement, inclusive);
        return new NavigableMapKeySet(this.mapOwner, tailMap);
    }

    /**
     * The SortedSet forms use half-open bounds: the upper bound is excluded and the lower one
     * included, so subSet(2, 5) over keys 1 to 6 gives 2, 3 and 4.
     */
    @Override
    public final SortedSet headSet(Object toElement) {
        return headSet(toElement, false);
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }
}
