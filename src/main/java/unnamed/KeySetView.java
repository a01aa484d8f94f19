/*
 * A Set view over a BackingMap: iteration uses a SparseArrayEntryIterator on the map and size asks
 * the map, so the view keeps no copy and tracks the map's current contents.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySetView extends AbstractSet {
    public final BackingMap backing;

    public KeySetView(BackingMap backingMap) {
        this.backing = backingMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public Iterator iterator() {
        return new SparseArrayEntryIterator(this.backing);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public int size() {
        return this.backing.size();
    }
}
