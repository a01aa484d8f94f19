/*
 * Presents an int array as a list of boxed Integers; the constructor keeps the given array itself,
 * so later writes to that array show through the list.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends j3 implements RandomAccess {
    public final int[] values;

    public IntArrayList(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final int b() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Any argument that is not an Integer, including null or a Long with the same value, is
        // reported absent.
        if (!(obj instanceof Integer)) {
            return false;
        }
        return ae0.h(((Number) obj).intValue(), this.values);
    }

    @Override
    public final Object get(int i) {
        // Boxes on every call; an index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.values[i]);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        return ae0.L(((Number) obj).intValue(), this.values);
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            // Scans from the end and returns the highest matching index. For example, [5, 7, 5]
            // gives 2 for 5, and an empty array gives -1.
            for (int i = this.values.length - 1; -1 < i; i--) {
                if (intValue == this.values[i]) {
                    return i;
                }
            }
        }
        return -1;
    }
}
