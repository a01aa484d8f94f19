/*
 * Gives a read-only ListIterator view over a derived list. Backward moves and index queries go
 * straight to the superclass's entryValueOf iterator. Each element that previous returns passes
 * through transform, which applies the source list's ValueFunction. set and add always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends MapValueIterator implements ListIterator {
    public final byte mode;
    public final AbstractList source;

    public MappingListIterator(AbstractList source, ListIterator delegate, byte mode) {
        super(delegate, (byte) 1);
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Object transform(Object value) {
        // Mode 0 reads the function from the source as a MappedHolder and any other mode as a
        // FilteredHolder; a source of the other type fails the cast with ClassCastException.
        switch (mode) {
            case 0:
                return ((ValueFunction) ((MappedHolder) source).function).apply(value);
            default:
                return ((ValueFunction) ((FilteredHolder) source).function).apply(value);
        }
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) entryValueOf).hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) entryValueOf).previous());
    }

    @Override
    public final int nextIndex() {
        // Indices come unchanged from the wrapped iterator, so they match positions in the
        // underlying list.
        return ((ListIterator) entryValueOf).nextIndex();
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) entryValueOf).previousIndex();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
