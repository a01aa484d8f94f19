/*
 * An inclusive range of longs with step 1. It exposes its bounds as Comparable values, iterates
 * through LongRangeIterator, and treats every empty range as equal to every other.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements ComparableRange, Iterable, KMarkerIterator {
    public final long start;
    public final long endInclusive;

    public LongRange(long start, long endInclusive) {
        this.start = start;
        // Any long modulo 1 is 0, so this step subtracts 0; for example, (3, 10) stays 3..10.
        if (start < endInclusive) {
            long j = endInclusive % 1L;
            long j2 = j >= 0 ? j : j + 1L;
            long j3 = start % 1L;
            long j4 = (j2 - (j3 >= 0 ? j3 : j3 + 1L)) % 1L;
            endInclusive -= j4 >= 0 ? j4 : j4 + 1L;
        }
        this.endInclusive = endInclusive;
    }

    @Override  // unnamed.ComparableRange
    public final Comparable getLower() {
        return start;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            if (!isEmpty() || !((LongRange) other).isEmpty()) {
                LongRange otherRange = (LongRange) other;
                return this.start == otherRange.start && this.endInclusive == otherRange.endInclusive;
            }
            return true;
        }
        return false;
    }

    @Override  // unnamed.ComparableRange
    public final Comparable getUpper() {
        return endInclusive;
    }

    @Override
    public final int hashCode() {
        // All empty ranges share hash -1, which keeps hashCode consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        return (31 * Long.hashCode(start)) + Long.hashCode(endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        // Empty only when start exceeds endInclusive; equal bounds hold exactly one value.
        return start > endInclusive;
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(start, endInclusive);
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }

}
