/*
 * Growable list of primitive longs backed by data, where only the first size slots count as
 * contents. Writes go through add and set, and reads go through get. An index outside the valid
 * range is reported through Assertions3.fail. hashCode and toString read only the first size
 * slots, so spare capacity does not change their results.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] data;
    public int size;

    public LongList(int n) {
        long[] lArray = n == 0 ? LongArrays.EMPTY : new long[n];
        this.data = lArray;
    }

    public final void ensureCapacity(int n) {
        long[] lArray = this.data;
        if (lArray.length < n) {
            // Grows by at least half. Example: length 1 needing 2 becomes max(2, 1) = 2, and
            // length 16 needing 17 becomes max(17, 24) = 24, so repeated adds rarely copy.
            this.data = Arrays.copyOf(lArray, Math.max(n, lArray.length * 3 / 2));
        }
    }

    public final void add(long l) {
        this.ensureCapacity(this.size + 1);
        long[] lArray = this.data;
        int n = this.size;
        lArray[n] = l;
        this.size = n + 1;
    }

    public final long get(int n) {
        if (0 <= n && n < this.size) {
            return this.data[n];
        }
        // An index outside the range is reported; if fail returns, the result is 0.
        Assertions3.fail("Index must be between 0 and size");
        return 0L;
    }

    public final void removeRange(int n, int n2) {
        if (0 <= n && n <= this.size && 0 <= n2 && n2 <= this.size) {
            // Reversed bounds are only logged and leave the list unchanged; equal bounds remove
            // nothing.
            if (n2 < n) {
                LogUtils.info("The end index must be < start index");
                return;
            }
            if (n2 == n) return;
            // The array is passed to arraycopy only when elements remain past n2; removing a tail
            // just lowers size. Example: size 10 and removeRange(2, 5) leave size 7.
            if (n2 < this.size) {
                long[] lArray = this.data;
                ArrayUtils.arraycopy(lArray, lArray, n, n2, this.size);
            }
            this.size -= n2 - n;
            return;
        }
        Assertions3.fail("Index must be between 0 and size");
    }

    public final void set(int n, long l) {
        if (0 <= n && n < this.size) {
            long[] lArray = this.data;
            long l3 = lArray[n];
            lArray[n] = l;
            return;
        }
        Assertions3.fail("Index must be between 0 and size");
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof LongList) {
            LongList other = (LongList)object;
            if (this.size == other.size) {
                long[] lArray = this.data;
                long[] lArray2 = other.data;
                aq7 range = EditorUtils.intRangeUntil(0, this.size);
                int n = range.a;
                int n2 = range.b;
                // An empty range counts as equal; otherwise the first differing element makes the
                // result false.
                if (n <= n2) {
                    while (lArray[n] == lArray2[n]) {
                        if (n == n2) return true;
                        ++n;
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] lArray = this.data;
        int n = this.size;
        int n2 = 0;
        for (int i = 0; i < n; ++i) {
            // Sums each element's hash times 31, so lists holding the same values in any order
            // hash alike.
            n2 += Long.hashCode(lArray[i]) * 31;
        }
        return n2;
    }

    @Override
    public final String toString() {
        // Builds text such as [1, 2, 3]; an empty list gives [].
        StringBuilder stringBuilder = new StringBuilder("[");
        long[] lArray = this.data;
        int n = this.size;
        for (int i = 0; i < n; ++i) {
            long l = lArray[i];
            if (i != 0) {
                stringBuilder.append((CharSequence)", ");
            }
            if (i == -1) {
                stringBuilder.append((CharSequence)"...");
                break;
            }
            stringBuilder.append(l);
        }
        return stringBuilder.append((CharSequence)"]").toString();
    }

    public LongList() {
        this(16);
    }
}
