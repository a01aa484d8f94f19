/*
 * Walks an IndexedList in both directions from a start position without allowing changes. cursor
 * is the index next() will read, and the size is captured once in the constructor, so hasNext
 * keeps using that size even if the list's size changes afterwards.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends ListIterator2 implements ListIterator {
  public final int size;
  public final IndexedList list;
  public int cursor;

  public ImmutableListIterator(IndexedList list, int index) {
    super((byte) 6);
    int size = list.size();
    // index may equal size, which starts past the last element so that only previous() can return
    // anything at first.
    if (index < 0 || index > size) {
      Failures.indexOutOfBounds(Messages.positionIndexError(index, size, "index"));
      throw null;
    }

    this.size = size;
    this.cursor = index;
    this.list = list;
  }


  @Override
  public final boolean hasPrevious() {
    return cursor > 0;
  }

  @Override
  public final int nextIndex() {
    return cursor;
  }

  @Override
  public final int previousIndex() {
    return cursor - 1;
  }

  public final Object getElement(int index) {
    return list.get(index);
  }

  @Override
  public final void add(Object e) {
    // Inserting and replacing are refused, as set does below.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return cursor < size;
  }

  @Override
  public final Object next() {
    // Reads at cursor and then advances, e.g. from 0 on a list of 3 it yields indices 0, 1 and 2,
    // after which the failure is reported through IteratorFailures.noSuchElement.
    if (hasNext()) {
      return getElement(cursor++);
    } else {
      IteratorFailures.noSuchElement();
      return null;
    }
  }

  @Override
  public final Object previous() {
    if (hasPrevious()) {
      // Steps back before reading, so previous() right after next() returns the same element
      // again.
      return getElement(--cursor);
    } else {
      IteratorFailures.noSuchElement();
      return null;
    }
  }

  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }
}
