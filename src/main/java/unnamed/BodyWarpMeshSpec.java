/*
 * Holds the size limits of a warp mesh laid on a fixed 16 px grid, with each limit picked by one
 * bit of the constructor's flags. The constructor rejects any column and row count whose vertex
 * product exceeds 65536. computeMipLevels turns an image dimension into a count of grid points
 * along that edge, capped by a limit. equals and hashCode use only the four derived limits, so
 * specs built from different flags that select the same limits compare equal.
 */
package unnamed;

/**
 * Body warp mesh spec: grid cell 16px, effective plateau 1024/2048 px, max columns/rows 64/256.
 */
public final class BodyWarpMeshSpec {

    private static final int GRID_CELL_PX = 16;

    public final int maxEffectiveWidthPx;
    public final int maxEffectiveHeightPx;
    public final int maxColumns;
    public final int maxRows;

    /**
     * Only the mask values 2, 4, 8 and 16 are read, each raising one limit to its larger value;
     * any other bit has no effect, so flags 0 and 1 give equal specs.
     */
    public BodyWarpMeshSpec(int flags) {
        this.maxEffectiveWidthPx = (flags & 2) != 0 ? 2048 : 1024;
        this.maxEffectiveHeightPx = (flags & 4) != 0 ? 2048 : 1024;
        this.maxColumns = (flags & 8) != 0 ? 256 : 64;
        this.maxRows = (flags & 16) != 0 ? 256 : 64;
        long vertices;
        // The product is taken in long so it cannot overflow; with both counts at 256 it is
        // exactly 65536, which passes because only a larger value fails.
        if ((vertices = (long) this.maxColumns * (long) this.maxRows) > 65536) {
            LogUtils.reportFatal("Body warp mesh has too many vertices for OpenGL ES 2.0 indices: " + vertices);
            // Throwing null raises a NullPointerException, so construction ends right after the
            // fatal report.
            throw null;
        }
    }

    public final int computeMipLevels(int dim, int limit, int fallbackLevels) {
        if (dim <= 0) {
            LogUtils.reportError("image dimensions must be positive");
            return 0;
        }
        int effective = Math.min(dim, limit);
        // Example: dim 1000 with limit 1024 gives (1000 - 1) / 16 = 62.44, rounded up to 63 cells
        // and 64 points after the increment; dim 1 gives 0 cells, raised to 1 and then 2. The 16
        // matches GRID_CELL_PX.
        int gridCells = (int) Math.ceil((double) ((effective < 1 ? 1 : effective) - 1) / 16.0);
        int edgeCells = gridCells < 1 ? 1 : gridCells;
        edgeCells++;
        // Kotlin's coerceIn throws IllegalArgumentException when fallbackLevels is below 2, so
        // callers must pass at least 2.
        return kotlin.ranges.RangesKt.coerceIn(edgeCells, 2, fallbackLevels);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BodyWarpMeshSpec)) return false;
        BodyWarpMeshSpec that = (BodyWarpMeshSpec) other;
        return this.maxEffectiveWidthPx == that.maxEffectiveWidthPx
                && this.maxEffectiveHeightPx == that.maxEffectiveHeightPx
                && this.maxColumns == that.maxColumns
                && this.maxRows == that.maxRows;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(GRID_CELL_PX) * 31;
        result = (Integer.hashCode(maxEffectiveWidthPx) + result) * 31;
        result = (Integer.hashCode(maxEffectiveHeightPx) + result) * 31;
        result = (Integer.hashCode(maxColumns) + result) * 31;
        return Integer.hashCode(maxRows) + result;
    }

    @Override
    public final String toString() {
        return "BodyWarpMeshSpec(gridStepPx=16, maxEffectiveWidthPx="
                + maxEffectiveWidthPx
                + ", maxEffectiveHeightPx="
                + maxEffectiveHeightPx
                + ", maxColumns="
                + maxColumns
                + ", maxRows="
                + maxRows
                + ")";
    }
}
