package unnamed;

/**
 * One channel's cached patch (MeshCellCache's CacheEntry; the tree's CacheEntry is the eye curve's
 * entry, another class, so this one stands under its own name): the channel's PixelKey it was
 * rendered for and its displacement kernel, which MeshLayoutSolver.computeCell accumulates.
 */
public final class PatchEntry {
    public final PixelKey pixelKey;
    public final PointArray kernel;

    public PatchEntry(PixelKey pixelKey, PointArray kernel) {
        this.pixelKey = pixelKey;
        this.kernel = kernel;
    }
}
