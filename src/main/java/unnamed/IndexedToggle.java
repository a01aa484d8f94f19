/*
 * Pairs a fixed index with a mutable pending flag that starts false.
 */
package unnamed;

public final class IndexedToggle {
    public final int index;
    public boolean pending;
    
    public IndexedToggle(final int index) {
        this.index = index;
    }
}
