/*
 * A mutable List view over the range [offset, endIndex) of backingList, with indices shifted by
 * offset. Every write goes straight into backingList and moves endIndex by the number of elements
 * added or removed. As a result, size, isEmpty and the bounds checks reflect only changes made
 * through this view. The two modes behave the same except that mode 0 checks indices with xka and
 * mode 1 with g7a, and each mode passes its own byte on to the f6a iterators and to nested
 * sub-views.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class OffsetListView implements List, z58 {
    /**
     * Exclusive end of the range in backingList indices; the only mutable field and the source of
     * size().
     */
    public int endIndex;
    public final byte mode;
    public final List backingList;
    /**
     * First backingList index covered by the view; view index 0 maps here.
     */
    public final int offset;

    public OffsetListView(final List backingList, final int offset, final int endIndex, final byte mode) {
        this.mode = mode;
        this.backingList = backingList;
        this.offset = offset;
        this.endIndex = endIndex;
    }

    @Override
    public final void add(final int index, final Object element) {
        switch (this.mode) {
            case 0:
                // Index is relative to the view; e.g. offset 3 and index 1 insert at backing index
                // 4, and the view grows by one.
                this.backingList.add(this.offset + index, element);
                ++this.endIndex;
                break;
            default:
                this.backingList.add(this.offset + index, element);
                ++this.endIndex;
                break;
        }
    }

    @Override
    public final boolean addAll(final int index, final Collection elements) {
        switch (this.mode) {
            case 0:
                this.backingList.addAll(this.offset + index, elements);
                this.endIndex += elements.size();
                // Returns whether elements was non-empty, not whether backingList reported a
                // change.
                return elements.size() > 0;
            default:
                this.backingList.addAll(this.offset + index, elements);
                final int size = elements.size();
                this.endIndex += size;
                return size > 0;
        }
    }

    @Override
    public final boolean add(final Object element) {
        final int endIndex;
        switch (this.mode) {
            case 0:
                // Appends at the view's end, which lands in the middle of backingList when other
                // elements follow the range.
                endIndex = this.endIndex;
                this.endIndex = endIndex + 1;
                this.backingList.add(endIndex, element);
                // Always reports true.
                return true;
            default:
                endIndex = this.endIndex;
                this.endIndex = endIndex + 1;
                this.backingList.add(endIndex, element);
                return true;
        }
    }

    @Override
    public final boolean addAll(final Collection elements) {
        switch (this.mode) {
            case 0:
                // Inserted at endIndex, right after the view's last element.
                this.backingList.addAll(this.endIndex, elements);
                this.endIndex += elements.size();
                return elements.size() > 0;
            default:
                this.backingList.addAll(this.endIndex, elements);
                final int size = elements.size();
                this.endIndex += size;
                return size > 0;
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                // Removes from the last element backward, so each removal leaves the lower indices
                // still to be removed where they were; e.g. offset 2 and endIndex 5 remove backing
                // indices 4, 3, then 2.
                int offset = this.endIndex - 1;
                final int offset2 = this.offset;
                // An empty range skips the loop; otherwise the do-while stops by the break once
                // offset2 has been removed.
                if (offset2 <= offset) {
                    do {
                        this.backingList.remove(offset);
                        if (offset == offset2) {
                            break;
                        }
                        --offset;
                    } while (true);
                }
                // Resetting to offset leaves the view empty.
                this.endIndex = this.offset;
                break;
            default:
                int offset3 = this.endIndex - 1;
                final int offset4 = this.offset;
                if (offset4 <= offset3) {
                    do {
                        this.backingList.remove(offset3);
                        if (offset3 == offset4) {
                            break;
                        }
                        --offset3;
                    } while (true);
                }
                this.endIndex = this.offset;
                break;
        }
    }

    @Override
    public final boolean contains(final Object element) {
        switch (this.mode) {
            case 0:
                final int endIndex = this.endIndex;
                for (int i = this.offset; i < endIndex; ++i) {
                    // Elements are compared with dt7.e, here and in indexOf, lastIndexOf and
                    // remove.
                    if (dt7.e(this.backingList.get(i), element)) {
                        return true;
                    }
                }
                return false;
            default:
                final int endIndex2 = this.endIndex;
                for (int j = this.offset; j < endIndex2; ++j) {
                    if (dt7.e(this.backingList.get(j), element)) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean containsAll(final Collection elements) {
        switch (this.mode) {
            case 0:
                // Checks each element with contains, a linear scan per element; an empty
                // collection yields true.
                for (final Object f : elements) {
                    if (!this.contains(f)) {
                        return false;
                    }
                }
                return true;
            default:
                for (final Object f2 : elements) {
                    if (!this.contains(f2)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final Object get(final int index) {
        switch (this.mode) {
            case 0:
                // Checks the view index with xka.a before shifting by offset; mode 1 uses g7a.a
                // instead.
                xka.a(index, this);
                return this.backingList.get(this.offset + index);
            default:
                g7a.a(index, this);
                return this.backingList.get(this.offset + index);
        }
    }

    @Override
    public final int indexOf(final Object element) {
        switch (this.mode) {
            case 0:
                final int endIndex = this.endIndex;
                for (int i = this.offset; i < endIndex; ++i) {
                    if (dt7.e(this.backingList.get(i), element)) {
                        // Converts back to a view index; e.g. backing index 7 with offset 3
                        // returns 4.
                        return i - this.offset;
                    }
                }
                break;
            default:
                final int endIndex2 = this.endIndex;
                for (int j = this.offset; j < endIndex2; ++j) {
                    if (dt7.e(this.backingList.get(j), element)) {
                        return j - this.offset;
                    }
                }
                break;
        }
        // -1 when no element in range matches.
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                // Empty exactly when the range has zero length.
                return this.endIndex == this.offset;
            default:
                return this.endIndex == this.offset;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // Starts at view index 0; the mode byte is passed through to f6a.
                return new f6a(this, 0, (byte)0);
            default:
                return new f6a(this, 0, (byte)1);
        }
    }

    @Override
    public final int lastIndexOf(final Object element) {
        switch (this.mode) {
            case 0:
                // Scans backward from the last element, so the highest matching index wins; an
                // empty range returns -1 at once.
                int offset = this.endIndex - 1;
                final int offset2 = this.offset;
                if (offset2 > offset) {
                    return -1;
                }
                while (!dt7.e(this.backingList.get(offset), element)) {
                    if (offset == offset2) {
                        return -1;
                    }
                    --offset;
                }
                return offset - this.offset;
            default:
                int offset3 = this.endIndex - 1;
                final int offset4 = this.offset;
                if (offset4 > offset3) {
                    return -1;
                }
                while (!dt7.e(this.backingList.get(offset3), element)) {
                    if (offset3 == offset4) {
                        return -1;
                    }
                    --offset3;
                }
                return offset3 - this.offset;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.mode) {
            case 0:
                return new f6a(this, 0, (byte)0);
            default:
                return new f6a(this, 0, (byte)1);
        }
    }

    @Override
    public final boolean remove(final Object element) {
        switch (this.mode) {
            case 0:
                final int endIndex = this.endIndex;
                for (int i = this.offset; i < endIndex; ++i) {
                    // Only the first match in range is removed.
                    if (dt7.e(this.backingList.get(i), element)) {
                        this.backingList.remove(i);
                        --this.endIndex;
                        return true;
                    }
                }
                return false;
            default:
                final int endIndex2 = this.endIndex;
                for (int j = this.offset; j < endIndex2; ++j) {
                    if (dt7.e(this.backingList.get(j), element)) {
                        this.backingList.remove(j);
                        --this.endIndex;
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean removeAll(final Collection elements) {
        switch (this.mode) {
            case 0:
                final int endIndex = this.endIndex;
                final Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    // Each element of elements removes at most one occurrence, the first in range;
                    // e.g. removing [x] from a view holding x twice leaves one x.
                    this.remove(iterator.next());
                }
                // Reports a change exactly when endIndex moved.
                return endIndex != this.endIndex;
            default:
                final int endIndex2 = this.endIndex;
                final Iterator iterator2 = elements.iterator();
                while (iterator2.hasNext()) {
                    this.remove(iterator2.next());
                }
                return endIndex2 != this.endIndex;
        }
    }

    @Override
    public final boolean retainAll(final Collection elements) {
        switch (this.mode) {
            case 0:
                final int endIndex = this.endIndex;
                // Walks backward so removing an element does not shift the lower indices not yet
                // visited.
                int offset = this.endIndex - 1;
                final int offset2 = this.offset;
                if (offset2 <= offset) {
                    do {
                        // Membership uses elements.contains, so that collection's equality rule
                        // applies here rather than dt7.e.
                        if (!elements.contains(this.backingList.get(offset))) {
                            this.backingList.remove(offset);
                            --this.endIndex;
                        }
                        if (offset == offset2) {
                            break;
                        }
                        --offset;
                    } while (true);
                }
                return endIndex != this.endIndex;
            default:
                final int endIndex2 = this.endIndex;
                int offset3 = this.endIndex - 1;
                final int offset4 = this.offset;
                if (offset4 <= offset3) {
                    do {
                        if (!elements.contains(this.backingList.get(offset3))) {
                            this.backingList.remove(offset3);
                            --this.endIndex;
                        }
                        if (offset3 == offset4) {
                            break;
                        }
                        --offset3;
                    } while (true);
                }
                return endIndex2 != this.endIndex;
        }
    }

    @Override
    public final Object set(final int index, Object element) {
        switch (this.mode) {
            case 0:
                xka.a(index, this);
                // Returns the element previously at that position, as reported by backingList.set.
                element = this.backingList.set(index + this.offset, element);
                return element;
            default:
                g7a.a(index, this);
                element = this.backingList.set(index + this.offset, element);
                return element;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // Computed from the two bounds only.
                return this.endIndex - this.offset;
            default:
                return this.endIndex - this.offset;
        }
    }

    @Override
    public final List subList(final int fromIndex, final int toIndex) {
        switch (this.mode) {
            case 0:
                xka.b(fromIndex, toIndex, this);
                // The nested view uses this view as its backing list with view-relative bounds.
                // Its writes therefore pass through this view's own add and remove, keeping this
                // endIndex in step too; e.g. subList(1, 3) covers this view's indices 1 and 2.
                return new OffsetListView(this, fromIndex, toIndex, (byte)0);
            default:
                g7a.b(fromIndex, toIndex, this);
                return new OffsetListView(this, fromIndex, toIndex, (byte)1);
        }
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        switch (this.mode) {
            case 0:
                // Array conversion is delegated to xqe, which receives this view.
                return xqe.i(this, array);
            default:
                return xqe.i(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.mode) {
            case 0:
                return xqe.h(this);
            default:
                return xqe.h(this);
        }
    }

    @Override
    public final ListIterator listIterator(final int index) {
        switch (this.mode) {
            case 0:
                // Starts at the given view index.
                return new f6a(this, index, (byte)0);
            default:
                return new f6a(this, index, (byte)1);
        }
    }

    @Override
    public final Object remove(final int index) {
        switch (this.mode) {
            case 0:
                xka.a(index, this);
                // Removes at offset + index and shrinks the view by one, returning the removed
                // element.
                final Object removed = this.backingList.remove(index + this.offset);
                --this.endIndex;
                return removed;
            default:
                g7a.a(index, this);
                final Object removed2 = this.backingList.remove(index + this.offset);
                --this.endIndex;
                return removed2;
        }
    }
}
