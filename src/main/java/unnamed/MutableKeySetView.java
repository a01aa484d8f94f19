/*
 * Set view over an EmitterRegistry, so changes made through the view show in the registry at once.
 * Single-element calls delegate to the registry. The bulk add and remove calls loop over the
 * argument and report whether the registry's size changed. retainAll walks the registry's slot
 * metadata itself and removes each stored element that the argument does not contain. Equality,
 * hash code and string form all come from the registry.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableKeySetView implements MutableSetMarker, Set, KMarkerIterator {
    public final EmitterRegistry map;
    /**
     * Same object as map. Writes go through this field and reads go through map.
     */
    public final EmitterRegistry mutableMap;

    public MutableKeySetView(EmitterRegistry map) {
        this.map = map;
        this.mutableMap = map;
    }

    @Override // java.util.Set, java.util.Collection
    public boolean add(Object obj) {
        return this.mutableMap.add(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean addAll(Collection collection) {
        // Throws NullPointerException on a null argument before anything is added.
        collection.getClass();
        int oldSize = this.mutableMap.size;
        for (Object obj : (Collection) collection) {
            this.mutableMap.addElement(obj);
        }
        // True when at least one element was new. Duplicates in the argument leave size unchanged.
        return oldSize != this.mutableMap.size;
    }

    @Override // java.util.Set, java.util.Collection
    public void clear() {
        this.mutableMap.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public boolean contains(Object obj) {
        return this.map.contains(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.map.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another MutableKeySetView can be equal, and only when its registry equals this one.
        if (obj != null && MutableKeySetView.class == obj.getClass()) {
            return this.map.equals(((MutableKeySetView) obj).map);
        }
        return false;
    }

    public int hashCode() {
        return this.map.hashCode();
    }

    @Override // java.util.Set, java.util.Collection
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.lang.Iterable, java.util.Collection
    public Iterator iterator() {
        return new MultiModeIterator(this);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean remove(Object obj) {
        return this.mutableMap.remove(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean removeAll(Collection collection) {
        collection.getClass();
        int oldSize = this.mutableMap.size;
        for (Object obj : (Iterable) collection) {
            this.mutableMap.removeElement(obj);
        }
        return oldSize != this.mutableMap.size;
    }

    @Override // java.util.Set, java.util.Collection
    public boolean retainAll(Collection collection) {
        collection.getClass();
        EmitterRegistry mutableMap = this.mutableMap;
        Object[] elements = mutableMap.elements;
        int oldSize = mutableMap.size;
        long[] metadata = mutableMap.metadata;
        // Each long in metadata covers eight slots, one byte each. With a single-entry array,
        // lastGroup is -1 and nothing is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Groups without any full slot are skipped.
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives eight slots for every group before the last and seven for the last
                    // one. For group 0 with lastGroup 2, ~(0-2) is 1 and 1>>>31 is 0, giving 8. At
                    // group 2, ~0 is -1 and -1>>>31 is 1, giving 7.
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A low byte below 128 marks an occupied slot; other slots are skipped.
                        if ((slots & 255) < 128) {
                            // The element index is group times eight plus slot, so group 2, slot 3
                            // is element 19.
                            int index = (group << 3) + slot;
                            if (!CollectionUtils.contains((Iterable) collection, elements[index])) {
                                mutableMap.removeAt(index);
                            }
                        }
                        // Moves the next slot's byte into the low eight bits.
                        slots >>= 8;
                    }
                    if (count != 8) {
                        // The shorter last group ends the scan.
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Each removal lowers size, so any removal makes this true.
        return oldSize != this.mutableMap.size;
    }

    @Override // java.util.Set, java.util.Collection
    public int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return ArrayConverter.toArrayInto(this, objArr);
    }

    public String toString() {
        return this.map.toString();
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        return ArrayConverter.toArray(this);
    }
}
