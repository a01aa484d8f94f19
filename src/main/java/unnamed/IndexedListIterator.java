/*
 * Provides a read-only bidirectional list iterator over positions 0 to size - 1, with subclasses
 * supplying each element through getElement. The cursor index sits between elements: next reads at
 * index then advances, previous steps back then reads, and add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public abstract class IndexedListIterator extends IteratorBase implements ListIterator {

    public final int size;
    public int index;

    /**
     * Constructor for an list iteration over {@code size} elements of the list.
     *
     */
    public IndexedListIterator(int size, int position) {
        super((byte) 8);
        // The start position is validated against size before any field is set.
        Preconditions4.checkPositionIndex(position, size);
        this.size = size;
        this.index = position;
    }

    public abstract Object getElement(int position);

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Failures.noSuchElement();
            return null;
        }
        // Post-increment: with index 0 and size 2, next returns element 0 and leaves index at 1.
        return getElement(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Failures.noSuchElement();
            return null;
        }
        // Pre-decrement: from index 1, previous returns element 0 and leaves index at 0, so
        // alternating next and previous returns the same element.
        return getElement(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
