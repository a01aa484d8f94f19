/*
 * Wraps a ListIterator so that each element it yields passes through a MapFunction taken from its
 * owning list. Kind 0 reads the function from a MappedHolder, and any other kind reads it from a
 * FilteredHolder. Index and hasPrevious queries go to the wrapped iterator unchanged, while add
 * and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator2 extends MapValueIterator implements ListIterator {
    public final byte kind;
    public final AbstractList list;

    public MappingListIterator2(AbstractList abstractList, ListIterator listIterator, byte b) {
        super(listIterator, (byte) 0);
        this.kind = b;
        this.list = abstractList;
    }

    @Override
    public final Object transform(Object obj) {
        byte b = this.kind;
        AbstractList abstractList = this.list;
        switch (b) {
            case 0:
                // The function is read from the list on every call rather than cached, so each
                // element is mapped with whatever function the holder holds at that moment.
                return ((MapFunction) ((MappedHolder) abstractList).function).apply(obj);
            default:
                return ((MapFunction) ((FilteredHolder) abstractList).function).apply(obj);
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.entryValueOf).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.entryValueOf).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        // Elements reached by moving backward are mapped as well, so both directions yield
        // transformed values.
        return transform(((ListIterator) this.entryValueOf).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.entryValueOf).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
