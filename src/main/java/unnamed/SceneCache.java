package unnamed;

/**
 * One body's scene as the warp's field caches keep it (MeshCellCache's
 * buildSceneCache makes it, which calls it SceneEntry, and MeshLayoutSolver.computeCell hands it
 * to renderPatch): its key (pose, width, height) and the body's shape derived from the pose.
 */
public final class SceneCache {
    public final RuntimeKey runtimeKey;
    public final ShapeParams2 shape;

    public SceneCache(RuntimeKey runtimeKey, ShapeParams2 shape) {
        this.runtimeKey = runtimeKey;
        this.shape = shape;
    }
}
