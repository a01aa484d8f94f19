/*
 * Holder for per-index track data: indices, source groups, nested ranges, weights and a fallback
 * group.
 */
package unnamed;

public final class TableData {
    public final int count;
    public final int[] indices;
    public final TrackGroupArray[] sources;
    public final int[][][] ranges;
    public final int[] weights;
    public final TrackGroupArray fallback;

    public TableData(int[] inds, TrackGroupArray[] src, int[] weights, int[][][] ranges, TrackGroupArray fallback) {
        this.indices = inds;
        this.sources = src;
        this.ranges = ranges;
        this.weights = weights;
        this.fallback = fallback;
        // count follows the length of inds alone, and the other arrays are stored as given.
        this.count = inds.length;
    }
}
