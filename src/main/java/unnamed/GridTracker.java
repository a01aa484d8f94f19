/*
 * Keeps a set of marked cells in a w x h grid, stored as flat row-major indices, plus parallel
 * per-cell arrays. mark records each cell once, and reset clears all arrays.
 */
package unnamed;

public final class GridTracker {
    public boolean[] marked;
    public int[] markedIndices;
    public int markedCount;
    public float[] weights;
    public boolean[] visited;
    public boolean[] active;
    public int[] sortKeys;
    public int[] parents;
    public int[] ranks;
    public float[] xs;
    public float[] ys;
    public boolean[] locked;
    public float[] scores;
    public int width;

    /**
     * Clears the recorded flags, then replaces every array with an empty one and sets width to 0;
     * arrays must be sized again before the next mark.
     */
    public final void reset() {
        for (int i = 0; i < markedCount; i++) {
            marked[markedIndices[i]] = false;
        }
        markedCount = 0;
        marked = new boolean[0];
        markedIndices = new int[0];
        width = 0;
        weights = new float[0];
        visited = new boolean[0];
        active = new boolean[0];
        sortKeys = new int[0];
        parents = new int[0];
        ranks = new int[0];
        xs = new float[0];
        ys = new float[0];
        locked = new boolean[0];
        scores = new float[0];
    }

    // Marks the cell at (y, x) once; cells outside the w x h grid are ignored.
    public final void mark(int y, int x, int w, int h) {
        width = w;
        if (y < 0 || y >= h || x < 0 || x >= w) return;
        // Row-major index: with w 4, cell y 2, x 1 maps to 2*4+1 = 9. marked and markedIndices
        // must hold at least w*h entries.
        int index = y * w + x;
        if (!marked[index]) {
            marked[index] = true;
            markedIndices[markedCount++] = index;
        }
    }
}
