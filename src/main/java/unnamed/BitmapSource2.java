package unnamed;

/**
 * One effect's summed displacement field on the mesh grid
 * (MeshLayoutSolver.computeCell makes and caches it, solve reads it): the grid's columns (width)
 * and rows (height), two floats per vertex, and the runs of moved vertices as pairs of (first
 * vertex, vertex count).
 */
public final class BitmapSource2 {
    public final int width;
    public final int height;
    public final float[] coordinates;
    public final int[] runs;

    public BitmapSource2(int width, int height, float[] coordinates, int[] runs) {
        this.width = width;
        this.height = height;
        this.coordinates = coordinates;
        this.runs = runs;
    }
}
