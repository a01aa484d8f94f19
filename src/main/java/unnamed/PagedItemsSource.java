/*
 * Pairs a ValueHolder with an int, adding nothing to ValueIndexPair.
 */
package unnamed;

public final class PagedItemsSource extends ValueIndexPair {
    public PagedItemsSource(ValueHolder valueNode, int i) {
        super(valueNode, i);
    }
}
