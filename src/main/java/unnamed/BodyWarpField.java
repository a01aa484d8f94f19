package unnamed;

/**
 * One rendered channel patch (nowhere in the tree; MeshCellCache.prepareCacheEntries makes one per
 * requested channel and caches its displacements): the grid's columns and rows and two floats per
 * vertex.
 */
public final class BodyWarpField {
    public final int columns;
    public final int rows;
    public final float[] displacements;

    public BodyWarpField(int columns, int rows, float[] displacements) {
        this.columns = columns;
        this.rows = rows;
        this.displacements = displacements;
    }
}
