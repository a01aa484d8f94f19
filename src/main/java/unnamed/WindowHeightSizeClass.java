/*
 * Value type for three height classes, 0 Compact, 1 Medium and 2 Expanded. Two instances are equal
 * when their values match, and they are ordered by ObserverHelper.sortKey of each value.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class WindowHeightSizeClass implements Comparable {
    public static final Set VALUES_SET;
    public static final List VALUES_DESCENDING;

    public final byte value;

    static {
        // The set holds one instance of each of the three classes.
        Set valuesSet = ArrayUtils.toSet(new WindowHeightSizeClass[]{new WindowHeightSizeClass(0), new WindowHeightSizeClass(1), new WindowHeightSizeClass(2)});

        // The descending list is written out by hand as 2, 1, 0.
        VALUES_DESCENDING = CollectionUtils.listOfArray(new WindowHeightSizeClass[]{new WindowHeightSizeClass(2), new WindowHeightSizeClass(1), new WindowHeightSizeClass(0)});
        IterableUtils.toSortedList((Iterable) VALUES_DESCENDING);
        VALUES_SET = valuesSet;
    }

    public WindowHeightSizeClass(int value) {
        // Only the low 8 bits of value are kept.
        this.value = (byte) value;
    }

    @Override
    public final int compareTo(Object other) {
        // Comparing with anything that is not a WindowHeightSizeClass throws ClassCastException.
        return DimensionValue.compare(ObserverHelper.sortKey(value), ObserverHelper.sortKey(((WindowHeightSizeClass) other).value));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WindowHeightSizeClass && value == ((WindowHeightSizeClass) other).value) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends on the value alone, matching equals.
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "WindowHeightSizeClass.".concat(value == 0 ? "Compact" : value == 1 ? "Medium" : value == 2 ? "Expanded" : "");
    }
}
