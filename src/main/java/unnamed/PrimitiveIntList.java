/*
 * List of ints backed by its own copy of the given array, with elements boxed on get. contains,
 * indexOf and lastIndexOf accept only Integer arguments, returning false or -1 for anything else.
 * Otherwise they hand the unboxed value to the base class's int overloads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class PrimitiveIntList extends ListBase {
    public final int[] values;

    public PrimitiveIntList(int... values) {
        super(0);
        // Copies the varargs array, so later writes by the caller don't affect the list.
        this.values = Arrays.copyOf(values, values.length);
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        return super.contains(((Number) obj).intValue());
    }

    @Override
    public final Integer get(int i) {
        return Integer.valueOf(this.values[i]);
    }

    public final int[] toIntArray() {
        int[] values = this.values;
        // Returns another copy, so callers can't change the stored values through it.
        return Arrays.copyOf(values, values.length);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        return super.indexOf(((Number) obj).intValue());
    }

    @Override
    public final Iterator iterator() {
        return new IntArrayIterator(this.values, (byte) 0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        return super.lastIndexOf(((Number) obj).intValue());
    }
}
