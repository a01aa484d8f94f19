/*
 * Yields an int progression from first to last by step, returning last exactly once. For 1, 7, 3
 * it yields 1, 4, 7; for 5, 1, 1 it starts exhausted. Iteration ends only when next equals last,
 * so last must lie a whole number of steps from first.
 */
package unnamed;

public final class IntRangeIterator extends IntCursor {
    public final int end;
    public boolean hasMore;
    public final int step;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = step > 0 ? first <= last : first >= last;
        this.hasMore = z;
        this.next = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        if (i == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
                return i;
            }
            Preconditions.throwNoSuchElement();
            return 0;
        }
        this.next += this.step;
        return i;
    }
}
