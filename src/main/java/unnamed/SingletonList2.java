/*
 * Immutable one-element collection around a non-null element; membership, hash, iteration and text
 * all come from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonList2 extends ReadOnlySet {
    public final transient Object element;

    public SingletonList2(Object element) {

        // getClass() is called so that a null element throws NullPointerException before it is
        // stored.
        element.getClass();
        this.element = element;
    }


    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        // Writes the element at offset and returns the next free index, e.g. offset 3 returns 4.
        array[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final boolean contains(Object other) {
        return this.element.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ReadOnlyIterator listIterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final ReadOnlyList asImmutableList() {

        return ReadOnlyList.of(this.element);

    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return '[' + this.element.toString() + ']';
    }
}
