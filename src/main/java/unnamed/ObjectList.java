/*
 * Growable array-backed list: elements holds the items in slots 0 to size-1, with spare capacity
 * after them. Each insert method grows the array through ensureCapacity and then shifts the tail
 * right to open a gap, while removals shift the tail left and null the freed slots. asList lazily
 * creates one WrappedList view and caches it. Callers must keep indices between 0 and size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectList
        implements RandomAccess {

    /**
     * Cached view returned by asList; null until it is first requested.
     */
    public WrappedList listView;
    public Object[] elements;
    public int size;

    /**
     * Adopts the given array as storage without copying it; size must not exceed array.length, and
     * slots from size on count as free.
     */
    public ObjectList(int size, Object[] array) {
        this.elements = array;
        this.size = size;
    }

    /**
     * Example: with size 3, inserting at 1 moves slots 1..2 to 2..3, writes the element at 1 and
     * makes size 4; inserting at size skips the shift.
     */
    public final void insert(int index, Object element) {
        int newSize = (this.size + 1);
        if (this.elements.length < newSize) {
            this.ensureCapacity(newSize);
        }

        Object[] storage = this.elements;
        int fromIndex = index;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(storage, fromIndex, storage, index + 1, oldSize - index);
        }

        storage[fromIndex] = element;
        this.size += 1;
    }

    public final void append(Object element) {
        int newSize = (this.size + 1);
        int length = this.elements.length;
        if (length < newSize) {
            this.ensureCapacity(newSize);
        }
        Object[] storage = this.elements;
        storage[this.size] = element;
        this.size = (this.size + 1);
    }

    /**
     * Copies the first other.size entries of other's array into a gap opened at index; an empty
     * other returns before any growth.
     */
    public final void insertAll(int index, ObjectList other) {
        int count = other.size;
        if (count == 0) {
            return;
        }
        int newSize = (this.size + count);
        int length = this.elements.length;
        if (length < newSize) {
            this.ensureCapacity(newSize);
        }

        Object[] storage = this.elements;
        int fromIndex = index;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(storage, fromIndex, storage, index + count, oldSize - index);
        }
        Object[] array = other.elements;
        System.arraycopy(array, 0, storage, fromIndex, count);

        this.size += count;
    }

    /**
     * Uses the same gap-then-fill scheme as insertAll, reading the items with list.get, so the
     * list's size must not change during the call.
     */
    public final void insertList(int index, List list) {
        if (list.isEmpty()) return;
        int count = list.size();
        int newSize = this.size + count;
        int length = this.elements.length;
        if (length < newSize) {
            this.ensureCapacity(newSize);
        }

        Object[] storage = this.elements;
        int start = index;
        int oldSize = this.size;
        if (start != oldSize) {
            System.arraycopy(storage, start, storage, index + count, oldSize - index);
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            storage[start + i] = list.get(i);
        }

        this.size += count;
    }

    /**
     * Returns false with no change for an empty collection. The gap is sized from
     * collection.size() before iterating, and the sign check on offset catches int overflow of the
     * running position.
     */
    public final boolean insertCollection(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int count = collection.size();
        int newSize = this.size + count;
        int length = this.elements.length;
        if (length < newSize) {
            this.ensureCapacity(newSize);
        }
        Object[] storage = this.elements;
        int start = index;
        int oldSize = this.size;
        if (start != oldSize) {
            System.arraycopy(storage, start, storage, count + index, oldSize - index);
        }
        int offset = 0;
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextOffset = offset + 1;
            if (offset < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            storage[offset + index] = next;
            offset = nextOffset;
        }

        this.size += count;
        return true;
    }

    public final List asList() {
        WrappedList listView = this.listView;
        if (listView == null) {
            listView = new WrappedList(this, (byte) 1);
            this.listView = listView;
        }
        return listView;
    }

    /**
     * Nulls each used slot so the array drops its references to the removed items; the capacity is
     * kept.
     */
    public final void clear() {
        Object[] array = this.elements;
        int i = 0;
        int nullTo = this.size;
        while (i < nullTo) {
            array[i] = null;
            i++;
        }
        this.size = 0;
    }

    /**
     * Scans forward from slot 0 and returns true at the first match; an empty list returns false
     * without reading the array.
     */
    public final boolean contains(Object element) {
        int last = this.size - 1;
        if (last >= 0) {
            int position = 0;
            while (true) {
                int next = position + 1;
                if (Intrinsics.e(this.elements[position], element)) {
                    break;
                }

                if (position == last) {
                    return false;
                }
                position = next;
            }
            return true;
        }
        return false;
    }

    public final int indexOf(Object element) {
        Object[] storage = this.elements;
        int i = 0;
        int count = this.size;
        while (i < count) {
            if (Intrinsics.e(element, storage[i])) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Removes only the first matching element, as found by indexOf.
     */
    public final boolean removeElement(Object element) {
        int index = this.indexOf(element);
        if (index >= 0) {
            this.removeAt(index);
            return true;
        }
        return false;
    }

    /**
     * Shifts the later elements left by one, then nulls the vacated last slot; removing the last
     * element skips the copy.
     */
    public final Object removeAt(int index) {
        Object[] storage = this.elements;
        Object removed = storage[index];
        int oldSize = this.size;
        if (index != oldSize - 1) {
            System.arraycopy(storage, index + 1, storage, index, oldSize - (index + 1));
        }

        this.size -= 1;
        storage[this.size] = null;
        return removed;
    }

    /**
     * Removes slots from..to-1, and does nothing unless to > from. Example: size 5, from 1, to 3
     * copies slots 3..4 to 1..2, newSize is 3, and the do-while nulls slots 3 and 4 before size is
     * set.
     */
    public final void removeRange(int from, int to) {
        if (to > from) {
            int oldSize = this.size;
            if (to < oldSize) {
                Object[] storage = this.elements;
                System.arraycopy(storage, to, storage, from, oldSize - to);
            }
            int newSize = this.size - (to - from);
            int last = this.size - 1;
            if (newSize <= last) {
                int position = newSize;
                do {
                    this.elements[position] = null;
                } while (position++ != last);
            }
            this.size = newSize;
        }
    }

    /**
     * Always allocates a new array of max(min, 2 * length) and copies every old slot, even when
     * min already fits, so callers check capacity first. Example: length 4 with min 5 gives 8;
     * length 0 with min 1 gives 1.
     */
    public final void ensureCapacity(int min) {
        Object[] array = this.elements;
        int length = array.length;
        int newSize = length * 2;
        if (min < newSize) {
            min = newSize;
        }

        Object[] copy = new Object[min];
        System.arraycopy(array, 0, copy, 0, length);
        this.elements = copy;
    }

}
