/*
 * A multimap backed by a map from keys to collections, whose views are picked by the runtime type
 * of backingMap. createAsMap and createEntries fall back to plain views when the map is neither
 * navigable nor sorted. totalSize counts all values, and clear resets it along with every
 * collection.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

/**
 * Determine the best implementation to use dynamically based on the class of the provided map instance.
 */
public final class MapBasedMultimap extends BaseMultimap implements Serializable {
    @Override
    public final Map createAsMap() {
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap.
        // Reversing the order would give a navigable map only the sorted view.
        if (backingMap instanceof NavigableMap) {
            return new NavigableAsMapView(this,(NavigableMap) backingMap);
        } else if (backingMap instanceof SortedMap) {
            return new SortedAsMapView(this,(SortedMap) backingMap);
        } else {
            return new MapViewBase(this,backingMap,(byte) 0);
        }
    }

    /**
     * Builds a key set view using the same type dispatch as createAsMap.
     */
    @Override
    public final Set createEntries() {
        if (backingMap instanceof NavigableMap) {
            return new NavigableMapKeySet(this,(NavigableMap) backingMap);
        } else if (backingMap instanceof SortedMap) {
            return new SortedKeySetView(this,(SortedMap) backingMap);
        } else {
            return new MapKeySetView(this,backingMap);
        }
    }

    /**
     * These fields are transient, so default serialization does not write them.
     */
    public transient Map backingMap;
    /**
     * Set to zero by clear once every collection has been emptied.
     */
    public transient int totalSize;
    public transient KeySetView keySetView;

    public final void clear() {
        // Clear each collection, to make previously returned collections empty.
        for (Collection collection : (Collection<Collection>) backingMap.values()) {
            collection.clear();
        }
        backingMap.clear();
        totalSize = 0;
    }

    public MapBasedMultimap() {
        super(0);
    }
}
