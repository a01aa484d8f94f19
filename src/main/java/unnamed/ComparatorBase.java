/*
 * Abstract comparator base; toDescending wraps this instance in a DescendingComparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase() {}

    public ComparatorBase toDescending() {
        return new DescendingComparator(this);
    }

    /**
     * The int argument is ignored.
     */
    public ComparatorBase(int i) {}
}
