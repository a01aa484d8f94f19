/*
 * Pairs a long offset with an int array of indices; both fields are final.
 */
package unnamed;

public final class IndexedSpan {
    public final long offset;
    public final int[] indices;

    public IndexedSpan(long offset, int[] indices) {
        this.offset = offset;
        this.indices = indices;
    }
}
