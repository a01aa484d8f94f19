/*
 * Holds a count clamped to 1..10, so 0 becomes 1 and 25 becomes 10.
 */
package unnamed;

public final class BoundedCount {
    public static final BoundedCount DEFAULT = new BoundedCount(1);
    public final int count;

    public BoundedCount(int count) {
        this.count = kotlin.ranges.RangesKt.coerceIn(count, 1, 10);
    }
}
