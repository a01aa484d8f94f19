/*
 * An array-backed list in which elements[0..size) hold the entries and size never exceeds
 * elements.length. Each mutating method first calls checkMutable and then bumps modCount. Growth
 * allocates a larger array and copies into it, while inserts and removals shift the tail in place.
 * EMPTY_LIST starts with a zero-length array and is not mutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends AbstractList2 implements RandomAccess {

    public static final ObjectArrayList2 EMPTY_LIST = new ObjectArrayList2(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList2(Object[] initial, int length, boolean mutable) {
        // mutable is the inherited flag that checkMutable tests before each change.
        this.mutable = mutable;
        this.elements = initial;
        this.size = length;
    }

    public final void ensureIndexInRange(int idx) {
        // Valid indexes run from 0 to size - 1; for example, with size 3 the index 3 fails and
        // goes to the Assertions3.j branch.
        if (idx >= 0 && idx < this.size) {
            return;
        }
        Assertions3.j(Nodes.l(idx, this.size, "Index:", ", Size:"));
    }

    @Override
    public final void add(int idx, Object element) {
        checkMutable();
        // Unlike get, idx may equal size here, which appends at the end.
        if (idx >= 0) {
            int size = this.size;
            if (idx <= size) {
                int copyIndex = idx + 1;
                Object[] oldArray = this.elements;
                // When there is spare capacity, the tail is shifted right by one in place; for
                // example, size 3 with capacity 5 and idx 1 moves slots 1..2 to 2..3.
                if (size < oldArray.length) {
                    System.arraycopy(oldArray, idx, oldArray, copyIndex, size - idx);
                } else {
                    // Grow the backing array before shifting the tail
                    Object[] newArray = new Object[CapacityMath.d(size, 3, 2, 1)];
                    // The new array receives the head [0, idx) unchanged and the tail at one past
                    // its old position, leaving slot idx free for the new element.
                    System.arraycopy(oldArray, 0, newArray, 0, idx);
                    System.arraycopy(this.elements, idx, newArray, copyIndex, this.size - idx);
                    this.elements = newArray;
                }
                this.elements[idx] = element;
                this.size++;
                this.modCount++;
                return;
            }
        }
        Assertions3.j(Nodes.l(idx, this.size, "Index:", ", Size:"));
    }

    public final ObjectArrayList2 copyWithCapacity(int newCapacity) {
        // A capacity below size would cut off entries, so only newCapacity >= size returns a copy,
        // and that copy is always mutable regardless of this list's flag.
        if (newCapacity >= size) {
            Object[] newArray = Arrays.copyOf(this.elements, newCapacity);
            return new ObjectArrayList2(newArray, size, true);
        }
        Assertions2.d();
        return null;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return elements[index];
    }

    @Override
    public final Object remove(int indexToRemove) {
        checkMutable();
        ensureIndexInRange(indexToRemove);
        Object oldValue = elements[indexToRemove];
        // Removing the last index needs no shift; otherwise, for example with size 5 and index 2,
        // the two entries at 3..4 move down to 2..3.
        if (indexToRemove < size - 1) {
            System.arraycopy(elements, indexToRemove + 1, elements, indexToRemove, size - indexToRemove - 1);
        }
        size--;
        modCount++;
        return oldValue;
    }

    @Override
    public final Object set(int indexToSet, Object element) {
        checkMutable();
        ensureIndexInRange(indexToSet);
        Object temp = elements[indexToSet];
        elements[indexToSet] = element;
        // set counts as a modification here even though size is unchanged.
        modCount++;
        return temp;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean add(Object element) {
        checkMutable();
        int i = size;
        Object[] p = elements;
        // A full array grows to i * 3 / 2 + 1, so a zero-length array grows to 1 and a full array
        // of 4 grows to 7.
        if (i == p.length) {
            p = elements = Arrays.copyOf(elements, (i * 3 / 2) + 1);
        }
        p[i] = element;
        modCount++;
        size = i + 1;
        return true;
    }
}
