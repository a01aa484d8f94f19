/*
 * Integer progression with inclusive bounds in which every empty range counts as the same value.
 * equals matches any two empty ranges, and hashCode returns -1 for each of them.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange2 extends IntProgression implements ComparableRange {
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int i, int i2) {
        super(i, i2, 1);
    }

    /**
     * Checks the bounds only, not the step: with first 0, last 9 and step 3, contains(4) is true.
     */
    public final boolean contains(int i) {
        return getFirst() <= i && i <= getLast();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange2)) {
            return false;
        }
        return isEmpty() ? ((IntRange2) obj).isEmpty() : getFirst() == ((IntRange2) obj).getFirst() && getLast() == ((IntRange2) obj).getLast();
    }

    @Override
    public final Comparable getUpper() {
        return Integer.valueOf(getLast());
    }

    @Override
    public final Comparable getLower() {
        return Integer.valueOf(getFirst());
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 5 + 2*31 = 67.
        return getLast() + (getFirst() * 31);
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    public IntRange2(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
