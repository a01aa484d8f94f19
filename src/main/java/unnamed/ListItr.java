/*
 * A read-only bidirectional ListIterator over an ImmutableList2. cursor is the index of the
 * element next() will return; next moves it forward and previous moves it back. add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItr extends ListIterator2 implements ListIterator {
    public final int size;
    public int cursor;
    public final ImmutableList2 list;

    public ListItr(ImmutableList2 list, int index) {
        super((byte) 7);
        int size = list.size();
        // index must lie in 0..size inclusive, and size is captured once here for hasNext.
        CollectionChecks.checkPositionIndex(index, size);
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        Preconditions.throwNoSuchElement();
        return null;
    }

    public final int nextIndex() {
        return this.cursor;
    }

    /**
     * previous decrements before reading. With a 3-element list and cursor 3, it returns element 2
     * and leaves cursor at 2, so nextIndex is 2 and previousIndex is 1.
     */
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        Preconditions.throwNoSuchElement();
        return null;
    }

    public final int previousIndex() {
        return this.cursor - 1;
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
