/*
 * Immutable hash set kept as an elements array holding size live entries, plus an open-addressed
 * lookup table indexed by hash & mask. contains probes the table, while copying, iteration and
 * conversion work from the elements array; EMPTY uses one shared zero-length array for both.
 */
package unnamed;

import java.util.Iterator;

public final class wuc extends pi7 {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final wuc EMPTY = new wuc(0, 0, 0, wuc.EMPTY_ARRAY, wuc.EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashSeed;
    public final transient Object[] table;
    public final transient int size;
    public final transient int mask;

    public wuc(int hashSeed, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashSeed = hashSeed;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int c(int offset, Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        System.arraycopy(source, 0, target, offset, count);
        return offset + count;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] slots = this.table;
            // An empty table returns false without hashing.
            if (slots.length != 0) {
                int hash = IconPalette.spreadHash(obj);
                // Linear probing: with mask 7, a hash of 13 checks slots 5, 6 and 7, then (7+1)&7
                // = 0. The loop ends only on a match or a null slot, so the table must keep at
                // least one empty slot.
                while (true) {
                    int slot = hash & this.mask;
                    Object candidate = slots[slot];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    hash = slot + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] e() {
        return this.elements;
    }

    @Override
    public final int f() {
        return this.size;
    }

    @Override
    public final int g() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Returns the stored seed instead of recomputing it from the elements.
        return this.hashSeed;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return j_3();
    }

    @Override
    public final ListIterator2 j_3() {
        return b().listIterator(0);
    }

    @Override
    public final li7 q() {
        Object[] source = this.elements;
        int count = this.size;
        return li7.l(count, source);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
