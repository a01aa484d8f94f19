/*
 * Adapts three kinds of backing store to java.util.List: kind 0 wraps an ActiveParamSet, kind 1 an
 * ElementList, and any other kind an ArrayList. Every method reads kind, casts backing to the
 * matching type, and forwards or reimplements the operation, so a mismatched pairing given to the
 * constructor throws ClassCastException on first use. For kinds 0 and 1, iterators and sub-lists
 * are built over this wrapper, while the ArrayList kind takes them from the list itself. The
 * ArrayList kind also reports Integer.MAX_VALUE as its size and wraps indexes in get and set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WrappedList implements List, OverlayItemCollection {
    /**
     * Typed only as Object: its real type is fixed by kind and checked by a cast on each call,
     * never in the constructor.
     */
    public final Object backing;
    /**
     * 0 selects ActiveParamSet, 1 selects ElementList, and any other value selects ArrayList.
     */
    public final byte kind;

    public WrappedList(Object stateList, byte kind) {
        this.kind = kind;
        this.backing = stateList;
    }

    /**
     * Kinds 0 and 1 always report true; only the ArrayList kind passes on the backing store's own
     * result.
     */
    @Override
    public final boolean add(Object element) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                ((ActiveParamSet) backing).add(element);
                return true;
            case 1:
                ((ElementList) backing).append(element);
                return true;
            default:
                return ((ArrayList) backing).add(element);
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0: {
                // getClass rejects a null collection before any change is made.
                collection.getClass();
                ActiveParamSet paramSet = (ActiveParamSet) backing;
                // index may equal size, which appends; only values below 0 or above size are
                // rejected.
                if (index < 0 || index > paramSet.size) {
                    paramSet.reportIndexOutOfBounds(index);
                    throw null;
                }
                // An empty collection changes nothing and reports false.
                if (collection.isEmpty()) {
                    return false;
                }
                int newSize = collection.size() + paramSet.size;
                Object[] content = paramSet.content;
                // The array grows only when the new total exceeds its length; target is read after
                // resize, so the copy and the writes go to the current array.
                if (content.length < newSize) {
                    paramSet.resize(newSize, content);
                }
                Object[] target = paramSet.content;
                // shift the tail to make room for the inserted elements
                if (index != paramSet.size) {
                    // Example: with size 3, index 1 and two new elements, positions 1 and 2 move
                    // to 3 and 4, the new elements fill 1 and 2, and size becomes 5.
                    ArrayHelpers.copyInto(collection.size() + index, index, paramSet.size, target, target);
                }
                int offset = 0;
                for (Object element : collection) {
                    int next = offset + 1;
                    // offset turns negative only after int overflow, which is reported before any
                    // write to a wrong slot.
                    if (offset < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    target[offset + index] = element;
                    offset = next;
                }
                // Size grows by collection.size(), so the collection must yield exactly that many
                // elements when iterated.
                paramSet.size = collection.size() + paramSet.size;
                return true;
            }
            case 1:
                return ((ElementList) backing).insertAll(index, collection);
            default:
                collection.getClass();
                return ((ArrayList) backing).addAll(index, collection);
        }
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                ((ActiveParamSet) backing).clear();
                return;
            case 1:
                ((ElementList) backing).clear();
                return;
            default:
                ((ArrayList) backing).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                return ((ActiveParamSet) backing).contains(element);
            case 1:
                return ((ElementList) backing).contains(element);
            default:
                return ((ArrayList) backing).contains(element);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                collection.getClass();
                ActiveParamSet paramSet = (ActiveParamSet) backing;
                // Stops at the first missing element; an empty collection gives true.
                for (Object element : collection) {
                    if (!paramSet.contains(element)) {
                        return false;
                    }
                }
                return true;
            case 1:
                ElementList elementList = (ElementList) backing;
                // There is no explicit null check here; a null collection fails when the loop
                // starts iterating it.
                for (Object element : collection) {
                    if (!elementList.contains(element)) {
                        return false;
                    }
                }
                return true;
            default:
                collection.getClass();
                return ((ArrayList) backing).containsAll(collection);
        }
    }

    @Override
    public final Object get(int index) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                // The index is checked against this wrapper's size before it reaches the backing
                // store.
                IndexChecks.checkIndex(index, this);
                return ((ActiveParamSet) backing).get(index);
            case 1:
                RangeChecks.checkIndex(index, this);
                // After the range check, reads the elements array directly rather than through a
                // getter.
                return ((ElementList) backing).elements[index];
            default:
                ArrayList arrayList = (ArrayList) backing;
                // Wraps the index so the view cycles: with 3 elements, get(7) returns element 1.
                // An empty backing list makes the modulo throw ArithmeticException, and a negative
                // index stays negative and is rejected by ArrayList.get.
                return arrayList.get(index % arrayList.size());
        }
    }

    @Override
    public final int indexOf(Object element) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                return ((ActiveParamSet) backing).indexOf(element);
            case 1:
                return ((ElementList) backing).indexOf(element);
            default:
                return ((ArrayList) backing).indexOf(element);
        }
    }

    @Override
    public final boolean isEmpty() {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                return ((ActiveParamSet) backing).isEmpty();
            case 1:
                return ((ElementList) backing).size == 0;
            default:
                // Reports the backing list's emptiness, so an empty backing list gives true while
                // size() still returns Integer.MAX_VALUE.
                return ((ArrayList) backing).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ListItr2(this, 0, (byte) 0);
            case 1:
                return new ListItr2(this, 0, (byte) 1);
            default:
                // Iterates the backing list once, without the cycling that get applies.
                return ((ArrayList) this.backing).iterator();
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        int kind = this.kind;
        Object backing = this.backing;
        int result = -1;
        switch (kind) {
            case 0:
                ActiveParamSet paramSet = (ActiveParamSet) backing;
                int last = paramSet.size;
                Object[] content = paramSet.content;
                // The scan starts at size-1, not at the end of content, so slots past size are
                // never compared.
                last--;
                // null is matched by identity; other values are matched by calling equals on the
                // argument, so null slots cause no exception.
                if (element == null) {
                    while (-1 < last) {
                        if (content[last] == null) {
                            return last;
                        }
                        last--;
                    }
                } else {
                    while (-1 < last) {
                        if (element.equals(content[last])) {
                            return last;
                        }
                        last--;
                    }
                }
                return result;
            case 1:
                ElementList elementList = (ElementList) backing;
                for (int position = elementList.size - 1; position >= 0; position--) {
                    // areEqual treats two nulls as equal, which matches kind 0's null branch.
                    if (Intrinsics.areEqual(element, elementList.elements[position])) {
                        return position;
                    }
                }
                return -1;
            default:
                return ((ArrayList) backing).lastIndexOf(element);
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ListItr2(this, 0, (byte) 0);
            case 1:
                return new ListItr2(this, 0, (byte) 1);
            default:
                return ((ArrayList) this.backing).listIterator();
        }
    }

    @Override
    public final Object remove(int index) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                IndexChecks.checkIndex(index, this);
                return ((ActiveParamSet) backing).removeAt(index);
            case 1:
                RangeChecks.checkIndex(index, this);
                return ((ElementList) backing).removeAt(index);
            default:
                // Unlike get and set, this does not wrap the index: an index at or past the
                // backing list's size throws.
                return ((ArrayList) backing).remove(index);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                collection.getClass();
                ActiveParamSet paramSet = (ActiveParamSet) backing;
                int sizeBefore = paramSet.size;
                // Elements are removed one at a time, and the result compares sizes, so it is true
                // only if at least one removal shrank the set.
                for (Object element : (Iterable) collection) {
                    paramSet.remove(element);
                }
                return sizeBefore != paramSet.size;
            case 1:
                ElementList elementList = (ElementList) backing;
                // An empty collection returns false at once, without touching the list.
                if (!collection.isEmpty()) {
                    int listSizeBefore = elementList.size;
                    for (Object element : collection) {
                        elementList.removeElement(element);
                    }
                    if (listSizeBefore != elementList.size) {
                        return true;
                    }
                }
                return false;
            default:
                collection.getClass();
                return ((ArrayList) backing).removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int kind = this.kind;
        Object backing = this.backing;
        boolean changed = false;
        switch (kind) {
            case 0:
                collection.getClass();
                ActiveParamSet paramSet = (ActiveParamSet) backing;
                int sizeBefore = paramSet.size;
                Object[] content = paramSet.content;
                // Walks from the end, so each removeAt only shifts elements already visited and
                // the positions still to check keep their meaning. Example: with [a, b, c] and {a}
                // to keep, c at 2 goes first, then b at 1, leaving [a].
                for (int position = sizeBefore - 1; -1 < position; position--) {
                    if (!collection.contains(content[position])) {
                        paramSet.removeAt(position);
                    }
                }
                if (sizeBefore != paramSet.size) {
                    changed = true;
                }
                return changed;
            case 1:
                ElementList elementList = (ElementList) backing;
                int listSizeBefore = elementList.size;
                for (int listPosition = listSizeBefore - 1; -1 < listPosition; listPosition--) {
                    // elements is reread at each step, unlike the array kind 0 reads once before
                    // its loop.
                    if (!collection.contains(elementList.elements[listPosition])) {
                        elementList.removeAt(listPosition);
                    }
                }
                if (listSizeBefore != elementList.size) {
                    changed = true;
                }
                return changed;
            default:
                collection.getClass();
                return ((ArrayList) backing).retainAll(collection);
        }
    }

    @Override
    public final Object set(int index, Object element) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                IndexChecks.checkIndex(index, this);
                return ((ActiveParamSet) backing).set(index, element);
            case 1:
                // Returns the replaced element, the same as the other kinds.
                RangeChecks.checkIndex(index, this);
                Object[] elements = ((ElementList) backing).elements;
                Object previous = elements[index];
                elements[index] = element;
                return previous;
            default:
                ArrayList arrayList = (ArrayList) backing;
                // Wraps the index like get. It returns the element it replaced, not the one just
                // stored.
                return arrayList.set(index % arrayList.size(), element);
        }
    }

    @Override
    public final int size() {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                return ((ActiveParamSet) backing).size;
            case 1:
                return ((ElementList) backing).size;
            default:
                // endless view that cycles through the backing list
                return Integer.MAX_VALUE;
        }
    }

    @Override
    public final List subList(int from, int to) {
        switch (this.kind) {
            case 0:
                // The range is checked against this wrapper's size, and the view is constructed
                // over this wrapper with both bounds.
                IndexChecks.checkRange(from, to, this);
                return new OffsetListView(this, from, to, (byte) 0);
            case 1:
                RangeChecks.checkRange(from, to, this);
                return new OffsetListView(this, from, to, (byte) 1);
            default:
                // Bypasses the cycling view: the bounds are checked against the backing list's
                // real size, not Integer.MAX_VALUE.
                return ((ArrayList) this.backing).subList(from, to);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                // Kind 0 and the ArrayList kind reject a null array with NullPointerException,
                // while kind 1 passes null on to ArrayConverter.
                if (array != null) {
                    return ArrayConverter.toArray(this, array);
                }
                throw new NullPointerException();
            case 1:
                return ArrayConverter.toArray(this, array);
            default:
                if (array != null) {
                    return ArrayConverter.toArray(this, array);
                }
                throw new NullPointerException();
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return ArrayConverter.toArray(this);
            case 1:
                return ArrayConverter.toArray(this);
            default:
                return ArrayConverter.toArray(this);
        }
    }

    @Override
    public final void add(int index, Object element) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                ((ActiveParamSet) backing).insert(index, element);
                return;
            case 1:
                ((ElementList) backing).insert(index, element);
                return;
            default:
                ((ArrayList) backing).add(index, element);
                return;
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.kind) {
            case 0:
                return new ListItr2(this, index, (byte) 0);
            case 1:
                return new ListItr2(this, index, (byte) 1);
            default:
                return ((ArrayList) this.backing).listIterator(index);
        }
    }

    @Override
    public final boolean remove(Object element) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                return ((ActiveParamSet) backing).remove(element);
            case 1:
                return ((ElementList) backing).removeElement(element);
            default:
                return ((ArrayList) backing).remove(element);
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int kind = this.kind;
        Object backing = this.backing;
        switch (kind) {
            case 0:
                collection.getClass();
                ActiveParamSet paramSet = (ActiveParamSet) backing;
                int sizeBefore = paramSet.size;
                // Adds elements one at a time and reports true only if the size grew, so additions
                // that leave the size unchanged do not count.
                for (Object element : (Iterable) collection) {
                    paramSet.add(element);
                }
                return sizeBefore != paramSet.size;
            case 1:
                ElementList elementList = (ElementList) backing;
                // Appends by inserting at the current size.
                return elementList.insertAll(elementList.size, collection);
            default:
                collection.getClass();
                return ((ArrayList) backing).addAll(collection);
        }
    }
}
