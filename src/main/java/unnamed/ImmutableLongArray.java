/*
 * Holds the first size entries of a long array as a value; entries past size are ignored by get,
 * equals, hashCode and toString. The array passed in is stored without copying, and EMPTY is the
 * shared zero-length instance.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableLongArray implements Serializable {
    public static final ImmutableLongArray EMPTY = new ImmutableLongArray(new long[0], 0);
    public final long[] values;
    public final int size;

    public ImmutableLongArray(long[] values, int n) {
        this.values = values;
        this.size = n;
    }

    public final long get(int index) {
        // Rejects indexes outside 0..size-1 even if the backing array is longer.
        Objects2.checkElementIndex(index, this.size);
        return this.values[index];
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImmutableLongArray)) {
            return false;
        }
        ImmutableLongArray other = (ImmutableLongArray) object;
        if (other.size != this.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.get(i) != other.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = 1;
        // Same scheme as Arrays.hashCode: for [1, 2] it is (31 + 1) * 31 + 2 = 994.
        for (int i = 0; i < this.size; i++) {
            hashCode = hashCode * 31 + Long.hashCode(this.values[i]);
        }
        return hashCode;
    }

    public final String toString() {
        int n = this.size;
        if (n == 0) {
            return "[]";
        }
        // Capacity guesses about five characters per element; the builder grows if needed.
        StringBuilder stringBuilder = new StringBuilder(n * 5);
        stringBuilder.append('[');
        long[] values = this.values;
        stringBuilder.append(values[0]);
        int n2 = 1;
        while (n2 < n) {
            stringBuilder.append(", ");
            stringBuilder.append(values[n2]);
            ++n2;
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
