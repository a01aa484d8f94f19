/*
 * A read-only list view over every other slot of a shared array. Element i comes from slot 2i, or
 * from slot 2i+1 when the offset given to the constructor is nonzero, so one array can back two
 * interleaved lists.
 */
package unnamed;

import java.util.Objects;

public final class InterleavedList2 extends ImmutableList2 {

    public final transient Object[] elements;
    public final transient boolean oddOffset;
    public final transient int length;

    public InterleavedList2(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.oddOffset = offset != 0;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        Indexes.checkIndex(index, this.length);
        // For example, index 3 with an odd offset reads slot 7. A null slot fails with
        // NullPointerException instead of being returned.
        int position = index + index;
        if (this.oddOffset) {
            ++position;
        }

        Object element = this.elements[position];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
