/*
 * A list backed by an array whose length may exceed the used size; only slots below size count as
 * elements. The inherited isMutable flag, checked through ensureMutable, guards every change, and
 * each change bumps modCount. A full array grows to about one and a half times its length plus
 * one.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList extends AbstractObjectList implements RandomAccess {
    /**
     * Shared empty instance with a zero-length array and isMutable false; copyWithCapacity gives a
     * mutable copy to change.
     */
    public static final MutableArrayList EMPTY = new MutableArrayList(new Object[0], 0, false);
    public Object[] elements;
    /**
     * Number of used slots; slots from size to the array length are spare room.
     */
    public int size;

    public MutableArrayList(Object[] objArr, int i, boolean z) {
        this.isMutable = z;
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // A full array grows to i*3/2+1: length 4 becomes 7, and length 0 becomes 1, so a
        // zero-length array can still take elements.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Index equal to size is allowed and appends at the end; anything past it is reported as
        // out of bounds.
        if (i < 0 || i > this.size) {
            ListErrors.outOfBounds(IndexMessages.prefix(i, "Index:", ", Size:"), this.size);
            return;
        }
        int i2 = this.size;
        Object[] objArr = this.elements;
        // With spare room the tail shifts right by one in place: size 3, insert at 1 moves two
        // elements.
        if (i2 < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // When full, a larger array is allocated and the head and tail are copied around the
            // gap at i in one pass.
            Object[] objArr2 = new Object[MathUtils2.scaleAndAdd(i2, 3, 2, 1)];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            ListErrors.outOfBounds(IndexMessages.prefix(i, "Index:", ", Size:"), this.size);
        }
    }

    /**
     * The capacity must be at least size; the copy keeps the same size, is always mutable and
     * leaves this list unchanged.
     */
    public final MutableArrayList copyWithCapacity(int i) {
        if (i < this.size) {
            Assertions2.fail();
            return null;
        }
        return new MutableArrayList(Arrays.copyOf(this.elements, i), this.size, true);
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; any other index pulls the later elements left
        // by one.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        // Replacing an element also bumps modCount here, unlike a bare array write.
        this.modCount++;
        return obj2;
    }
}
