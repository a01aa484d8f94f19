/*
 * Read-only list view over a shared array that stores values in pairs, reading only the even slots
 * or only the odd slots.
 */
package unnamed;

import java.util.Objects;

public final class InterleavedList extends CompactImmutableList {
    public final transient Object[] elements;
    public final transient boolean interleaved;
    public final transient int size;

    public InterleavedList(int offset, int size, Object[] elements) {
        super((byte) 0);
        this.elements = elements;
        this.interleaved = offset != 0;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        SceneHelpers.checkElementIndex(index, this.size);
        // Element i sits at slot 2i, or at slot 2i+1 when the constructor offset was nonzero; for
        // example, index 3 reads slot 6 or slot 7.
        Object element = this.elements[index + index + (this.interleaved ? 1 : 0)];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
