/*
 * Holds a SourceItem, a SourceGroup and an int index, all fixed at construction.
 */
package unnamed;

public final class SourcePair2 {
    public final SourceItem first;
    public final SourceGroup second;
    public final int index;

    public SourcePair2(SourceItem first, SourceGroup second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
