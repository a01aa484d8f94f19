/*
 * Set view over a BackingMap; the kind byte makes it an entries view (0) or a keys view (any other
 * value). Size, emptiness and clear go straight to the map in both kinds. Lookups and removals go
 * through findKey, which yields an index into the map's arrays or a negative value when the key is
 * absent. Adding is never supported. remove, removeAll and retainAll call checkIsMutable on the
 * map before any change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends SetBase {
    /**
     * Shared with the owning map, so each change made through this view changes the map itself.
     */
    public final BackingMap map;

    /**
     * 0 selects the entries view; any other value selects the keys view.
     */
    public final byte kind;

    public MapCollectionView(BackingMap map, byte b) {
        super(0);
        this.kind = b;
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // Null check on the entry, so a null argument gets a NullPointerException rather
                // than the UnsupportedOperationException.
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        byte b = this.kind;
        // A null collection fails here with a NullPointerException before either
        // unsupported-operation branch is reached.
        collection.getClass();
        switch (b) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                int count = this.map.count;
                return count;
            default:
                int count2 = this.map.count;
                return count2;
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.kind;
        BackingMap backingMap = this.map;
        switch (b) {
            case 0:
                // Only Map.Entry objects can belong to the entries view, so anything else returns
                // false without a lookup.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // An entry is contained only when its key is present and the value stored at that
                // key's index equals the entry's value. For example, with key k mapped to 1, entry
                // (k, 1) matches but (k, 2) does not.
                int i = backingMap.findKey(entry.getKey());
                if (i >= 0) {
                    Object[] values = backingMap.valuesArray;
                    values.getClass();
                    // Intrinsics.areEqual treats two nulls as equal, so an entry with a null value
                    // matches a null stored value.
                    if (Intrinsics.areEqual(values[i], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return backingMap.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                return map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                boolean isEmpty = this.map.isEmpty();
                return isEmpty;
            default:
                boolean isEmpty2 = this.map.isEmpty();
                return isEmpty2;
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        BackingMap backingMap = this.map;
        switch (b) {
            case 0:
                // The view's kind is passed on as 0 or 1; every non-zero kind becomes 1.
                return new BackingMapIterator(backingMap, (byte) 0);
            default:
                return new BackingMapIterator(backingMap, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte b = this.kind;
        BackingMap backingMap = this.map;
        switch (b) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // The mutability check runs before the lookup, so it applies even when the entry
                // turns out to be absent.
                backingMap.checkIsMutable();
                int i = backingMap.findKey(entry.getKey());
                if (i < 0) {
                    return false;
                }
                Object[] values = backingMap.valuesArray;
                values.getClass();
                // A key that matches but holds a different value leaves the map unchanged and
                // returns false.
                if (!Intrinsics.areEqual(values[i], entry.getValue())) {
                    return false;
                }
                // Key and value are removed together by their shared index.
                backingMap.removeEntryAt(i);
                return true;
            default:
                backingMap.checkIsMutable();
                // In the keys view only the key matters; the value stored with it is removed too.
                int index = backingMap.findKey(obj);
                if (index < 0) {
                    return false;
                }
                backingMap.removeEntryAt(index);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        byte b = this.kind;
        BackingMap backingMap = this.map;
        // Null check comes before the mutability check.
        collection.getClass();
        switch (b) {
            case 0:
                backingMap.checkIsMutable();
                // Only the mutability check is added here; the removal itself is left to the base
                // class.
                return super.removeAll(collection);
            default:
                backingMap.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        byte b = this.kind;
        BackingMap backingMap = this.map;
        collection.getClass();
        switch (b) {
            case 0:
                backingMap.checkIsMutable();
                return super.retainAll(collection);
            default:
                backingMap.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
