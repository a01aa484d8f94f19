/*
 * A base for read-only collections: every mutating method throws UnsupportedOperationException.
 * toArray fills arrays through the subclass's copyTo, or copies a slice straight out of a backing
 * array when the subclass exposes one.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FixedCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY = new Object[0];

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // 1296 is IMMUTABLE | NONNULL | ORDERED. Spliterators.spliterator also adds SIZED and
        // SUBSIZED, based on size().
        return Spliterators.spliterator(this, 1296);
    }

    /**
     * Subclasses write their elements into the given array from its start; toArray always passes
     * an array with room for size() elements.
     */
    public abstract int copyTo(Object[] object);

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY);
    }

    /**
     * When the array is too small, a backing array is copied by range with the given array's
     * runtime type; otherwise a new array of the same component type and length size() is made.
     * When the array is larger, the slot after the last element is nulled, so size 3 with length 5
     * sets slot 3 to null.
     */
    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        int size = size();
        int length = array.length;
        if (length < size) {
            Object[] objArrBackingArray = backingArray();
            if (objArrBackingArray != null) {
                return Arrays.copyOfRange(objArrBackingArray, startIndex(), endIndex(), array.getClass());
            }
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            array[size] = null;
        }
        Object[] array2 = array;
        copyTo(array2);
        return array2;
    }

    /**
     * Returning null routes toArray through copyTo. A subclass that returns an array must also
     * override startIndex and endIndex, which throw by default.
     */
    public Object[] backingArray() {
        return null;
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartial();

    public abstract ImmutableList2 iteratorImpl();

    public int startIndex() {
        throw new UnsupportedOperationException();
    }
}
