/*
 * Holds a long array plus a size. Only the first size values count for get, equals, hashCode and
 * toString. EMPTY is one shared zero-length instance.
 */
package unnamed;

import java.io.Serializable;

public final class FixedLongArray implements Serializable {
    public final int size;
    public static final FixedLongArray EMPTY;
    public final long[] values;

    static {
        FixedLongArray emptyArray = new FixedLongArray(new long[0], 0);
        EMPTY = emptyArray;
    }

    /**
     * The array reference is stored as given, and size is not checked against its length.
     */
    public FixedLongArray(long[] value, int n) {
        super();
        this.values = value;
        this.size = n;
    }

    public final long get(int index) {
        // Guava's checkElementIndex throws IndexOutOfBoundsException unless 0 <= index < size, so
        // slots past size stay hidden even if the array is longer.
        com.google.common.base.Preconditions.checkElementIndex(index, this.size);
        return this.values[index];
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }

        if(!(o instanceof FixedLongArray)) {
            return false;
        }

        FixedLongArray array = (FixedLongArray)o;
        int n = array.size;
        int ownSize = this.size;
        // Different sizes are never equal. Equal sizes compare value by value, so backing arrays
        // of different lengths can still match.
        if(ownSize == n) {
            for(int i = 0; i < ownSize; ++i) {
                if(this.get(i) != array.get(i)) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int size = this.size;
        int result = 1;
        for(int i = 0; i < size; ++i) {
            // Same scheme as List.hashCode. Example: values {1, 2} give (31*1+1)*31+2 = 994.
            result = result * 0x1F + Long.hashCode(this.values[i]);
        }

        return result;
    }

    @Override
    public final String toString() {
        int size = this.size;
        if(size == 0) {
            return "[]";
        }

        // The capacity guesses about five characters per value; the builder grows past that as
        // needed.
        StringBuilder builder = new StringBuilder(size * 5);
        builder.append('[');
        builder.append(this.values[0]);
        int i = 1;
        while(i < size) {
            builder.append(", ");
            builder.append(this.values[i]);
            ++i;
        }

        builder.append(']');
        return builder.toString();
    }
}
