/*
 * Immutable set backed by two arrays: elements is a dense array used for iteration, copying and
 * list views, and table is an open-addressed hash table used only by contains. hashCode returns
 * the stored hash without recomputing it, and EMPTY uses one zero-length array for both arrays.
 */
package unnamed;

import java.util.Iterator;

public final class HashedImmutableSet extends ImmutableSet2 {
    public final transient int hash;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] table;
    public final transient Object[] elements;

    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public static final HashedImmutableSet EMPTY = new HashedImmutableSet(0, 0, 0, EMPTY_ELEMENTS, EMPTY_ELEMENTS);

    /**
     * Arguments are hash, mask, size, elements and table; mask must keep smear & mask below
     * table.length.
     */
    public HashedImmutableSet(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        this.elements = objArr;
        this.hash = i;
        this.table = objArr2;
        this.mask = i2;
        this.size = i3;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj == null) {
            return false;
        }
        Object[] objArr = this.table;
        // An empty table means the set has no members, and this check also keeps the probe loop
        // from running on it.
        if (objArr.length == 0) {
            return false;
        }
        // Open addressing: probe consecutive slots until the element or an empty slot is found
        int smear = Hashing.smear(obj.hashCode());
        // The loop ends only on a match or a null slot, so the table must always keep at least one
        // empty slot.
        while (true) {
            smear &= this.mask;
            Object obj2 = objArr[smear];
            if (obj2 == null) {
                return false;
            }
            if (obj2.equals(obj)) {
                return true;
            }
            // Incrementing and then masking wraps the index; for example, with mask 7, slot 7 is
            // followed by slot 0.
            smear++;
        }
    }

    @Override
    public final int copyTo(Object[] objArr) {
        Object[] elements = this.elements;
        int i = this.size;
        // Only the first size entries are copied, so the caller's array must have at least size
        // slots.
        System.arraycopy(elements, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object[] elementArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableList2 createList() {
        return ImmutableList2.of(this.size, this.elements);
    }

    @Override
    public final Iterator iterator() {
        return listView().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int elementsEnd() {
        return this.size;
    }

    @Override
    public final int elementsStart() {
        return 0;
    }

}
