package unnamed;

/**
 * One body's reshape state as the warp mesh takes it
 * (MeshLayoutSolver.buildEffects makes it, solve and OutlineBuilder read it): the copied pose, its
 * checked config and the pose's key.
 */
public final class CompositeSortKey {
    public final BodyData body;
    public final BodyShapingConfig config;
    public final PoseKey poseKey;

    public CompositeSortKey(BodyData body, BodyShapingConfig config, PoseKey poseKey) {
        this.body = body;
        this.config = config;
        this.poseKey = poseKey;
    }
}
