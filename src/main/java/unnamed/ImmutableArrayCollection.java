/*
 * Read-only collection base. Subclasses supply an optional backing array, offset and end bounds,
 * and a copyInto routine. Every mutator throws UnsupportedOperationException, and toArray builds
 * its result from those hooks.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public boolean isPartial() {
        return true;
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
    public final Object[] toArray(Object[] array) {
        // Calling getClass forces a NullPointerException when the given array is null.
        array.getClass();
        int size = size();
        int arrayLength = array.length;

        // When the array is too small and a backing array exists, the range from offset to end is
        // copied directly, typed like the given array. For example, offset 2 and end 5 yield three
        // elements.
        if (arrayLength < size) {
            Object[] delegate = getArray();
            if (delegate != null) {
                int offset = getOffset();
                int end = getEnd();
                return Arrays.copyOfRange(delegate, offset, end, array.getClass());
            }
            // With no backing array, a new array of the requested component type and exact size is
            // created and then filled by copyInto.
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (arrayLength > size) {
            // A larger array gets null just past the last element; for example, size 3 in an array
            // of length 5 sets index 3.
            array[size] = null;
        }

        copyInto(array);
        return array;
    }

    @Override
    public final Object[] toArray() {
        // Passing the zero-length array sends any non-empty collection down the allocation path,
        // while an empty collection returns the shared empty array itself.
        return toArray(EMPTY_ARRAY);
    }

    public abstract Object[] getArray();

    public abstract int getEnd();

    public abstract int copyInto(Object[] destination);
}
