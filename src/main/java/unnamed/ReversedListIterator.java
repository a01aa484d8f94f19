/*
 * Walks a list backwards by driving a forward ListIterator of it in the opposite direction, for a
 * ReversedList. next and hasNext use the delegate's previous side and vice versa, and indices are
 * mapped through the parent's reversePosition. canModify records whether remove or set is allowed
 * since the last move.
 */
package unnamed;

import kotlin.collections.ReversedList;

import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator {

    public boolean canModify;
    public final ListIterator delegate;
    public final ReversedList parent;

    public ReversedListIterator(ReversedList onlyOnList, ListIterator listIterator) {
        this.delegate = listIterator;
        this.parent = onlyOnList;
    }

    @Override
    public final void add(Object obj) {
        ListIterator listIterator = this.delegate;
        listIterator.add(obj);
        // Stepping back over the inserted element means a following next() skips it and previous()
        // returns it, which is the ListIterator.add contract seen in reverse.
        listIterator.previous();
        this.canModify = false;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        ListIterator listIterator = this.delegate;
        if (listIterator.hasPrevious()) {
            this.canModify = true;
            return listIterator.previous();
        }
        // With nothing before the delegate's cursor, ffg.s() is called; null comes back only if
        // that call returns.
        ffg.s();
        return null;

    }

    @Override
    public final int nextIndex() {
        return this.parent.reversePosition(this.delegate.nextIndex());
    }

    @Override
    public final Object previous() {
        ListIterator listIterator = this.delegate;
        if (listIterator.hasNext()) {
            this.canModify = true;
            return listIterator.next();
        }

        ffg.s();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Derived from nextIndex, so it also goes through reversePosition.
        return nextIndex() - 1;
    }

    @Override
    public final void remove() {
        // Clearing canModify after removing makes a second remove fail until next() or previous()
        // runs again. set leaves it set, so repeated set calls are allowed.
        Preconditions2.checkArgumentWithSnippet("no calls to next() since the last call to remove()", this.canModify);
        this.delegate.remove();
        this.canModify = false;
    }

    @Override
    public final void set(Object obj) {
        Preconditions2.checkStateNoArgs(this.canModify);
        this.delegate.set(obj);
    }

}
