/*
 * Orders values by a fixed pair of comparators and consults the second only when the first reports
 * a tie. Two instances are equal, and hash alike, when their arrays hold equal comparators in the
 * same order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends OrderingBase implements Serializable {
    public final Comparator[] comparators;

    public CompoundComparator(KeyComparator first, KeyComparator second) {
        super(0);
        comparators = new Comparator[]{first, second};
    }

    @Override
    public final int compare(Object left, Object right) {
        for (Comparator comparator : comparators) {
            // For example, if the first comparator returns 0 and the second returns -3, compare
            // gives -3. It returns 0 only when both comparators tie.
            int result = comparator.compare(left, right);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CompoundComparator) {
            CompoundComparator that = (CompoundComparator) other;
            return Arrays.equals(comparators, that.comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(comparators);
    }

    @Override
    public final String toString() {
        // Produces text like "Ordering.compound([first, second])" from each comparator's toString.
        return Strings2.concat(new StringBuilder("Ordering.compound("), Arrays.toString(comparators), ")");
    }
}
