/*
 * Read-only, random-access list base where contains, indexOf, lastIndexOf, equals and hashCode are
 * built by index from size() and get(int). The positional add, addAll, remove and set shown here
 * throw UnsupportedOperationException. Iterators start at a checked position, and an empty list
 * hands out one shared iterator. Sublists return this list or the shared empty array when the
 * range is full or empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import androidx.compose.runtime.snapshots.SubList;

public abstract class ImmutableListBase extends AbstractList3 implements List, RandomAccess {

    /**
     * Shared by every empty list, so listIterator on an empty list allocates nothing.
     */
    public static final ListIter EMPTY_ITERATOR = new ListIter(ImmutableArray.EMPTY, 0);

    @Override
    public final void add( int i, Object obj ) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll( int i, Collection collection ) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains( Object obj ) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyInto( Object[] objArr ) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean equals( Object obj ) {
        // Identity, then List type, then size are checked before any element is compared, so lists
        // of different length never reach the loops.
        if (obj != this) {
            if (obj instanceof List) {
                List other = (List) obj;
                int size = size();
                if (size == other.size()) {
                    // RandomAccess lists are compared by index. Others are walked with two
                    // iterators in step, and the loop ends as soon as a pair differs or one side
                    // runs out.
                    if (other instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            Object obj2 = get(i);
                            Object obj3 = other.get(i);
                            // Two nulls match by identity; a null on this side against a non-null
                            // element fails.
                            if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    ListIter iter = listIterator(0);
                    Iterator it = other.iterator();
                    Object next;
                    Object next2;
                    do {
                        if (!iter.hasNext()) {
                            // Equal only if the other iterator is exhausted too.
                            return !it.hasNext();
                        }
                        if (!it.hasNext()) {
                            return false;
                        }
                        next = iter.next();
                        next2 = it.next();
                    } while (next == next2 || next != null && next.equals(next2));
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        // Same 31-based formula as List.hashCode: for elements with hash codes 2 and 5 the result
        // is (1*31+2)*31+5 = 1028.
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = i * 31 + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf( Object obj ) {
        // A null argument always gives -1, so contains(null) is false even for a list holding
        // null.
        if (obj != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf( Object obj ) {
        if (obj != null) {
            // Scans from the end so the highest matching index is returned.
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIter listIterator( int i ) {
        // The start position is validated against size() before the empty check, so an empty list
        // also checks its argument.
        SceneHelpers.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ListIter(this, i);
    }

    @Override
    public final Object remove( int i ) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set( int i, Object obj ) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableListBase subList( int i, int i2 ) {
        // Bounds are checked first; i3 is the sublist length.
        SceneHelpers.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        // A full range returns this list and an empty range the shared empty array; e.g.
        // subList(2, 5) on ten elements builds a SubList with start 2 and length 3.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableArray.EMPTY;
        }
        return new SubList(this, i, i3);
    }

    public ImmutableListBase( byte b ) {
        super(b);
    }
}
