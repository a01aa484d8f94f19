/*
 * Stores a multimap as a map from each key to a collection of its values, with a running value
 * count in totalSize. createValues and createMap return view objects that wrap this instance.
 * createMap picks a wrapper that keeps the navigable or sorted interface of the backing map when
 * it has one.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapBackedMultimap extends AbstractMultimap implements Serializable
{
    public final transient Map backingMap;
    public final transient ValueFactory valueFactory;
    public transient int totalSize;
    
    public MapBackedMultimap(final Map backingMap, final ValueFactory valueFactory) {
        super(0);
        this.valueFactory = valueFactory;
        // The backing map must start empty, so totalSize, which starts at 0, has no existing
        // entries to account for.
        Preconditions4.checkArgument(backingMap.isEmpty());
        this.backingMap = backingMap;
    }
    
    @Override
    public final Collection createValues() {
        return new SwitchedCollectionView(this, (byte)6);
    }
    
    @Override
    public final Map createMap() {
        final Map backingMap = this.backingMap;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // the other order would lose the navigable methods.
        if (backingMap instanceof NavigableMap) {
            return new WrappedNavigableMap(this, (NavigableMap)backingMap);
        }
        if (backingMap instanceof SortedMap) {
            return new WrappedSortedMap(this, (SortedMap)backingMap);
        }
        return new WrappedMap(this, backingMap, (byte)2);
    }
    
    public final void clear() {
        // Each value collection is cleared before the map itself, so a value collection that a
        // caller still holds also ends up empty.
        Iterator iterator = this.backingMap.values().iterator();
        while (iterator.hasNext()) {
            ((Collection)iterator.next()).clear();
        }
        this.backingMap.clear();
        this.totalSize = 0;
    }
}
