/*
 * Immutable list backed by an array whose first count slots are its elements. size, get and
 * copyIntoArray all use count rather than the array's length, and EMPTY uses a zero-length array.
 */
package unnamed;

import kotlin.io.CloseableKt;

public final class SingletonImmutableList extends ImmutableListBase {
    public static final SingletonImmutableList EMPTY = new SingletonImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int count;

    public SingletonImmutableList(int count, Object[] elements) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.count;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        Object[] elements = this.elements;
        int count = this.count;
        // destination must have room for count elements from index 0; the return value is the
        // number written.
        System.arraycopy(elements, 0, destination, 0, count);
        return count;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against count, so slots past count are never read.
        CloseableKt.checkElementIndex(i, this.count);
        return this.elements[i];
    }

    @Override
    public final int size() {
        return this.count;
    }
}
