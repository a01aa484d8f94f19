package unnamed;

/**
 * The face-warp engine's cache (MakeupCache's warpFace, apart from that bag): its
 * delegate is the engine, FaceWarpEngine, which the face-warp strategies (FaceWarpRenderStrategy,
 * MeshWarpFilter) ask for a mesh.
 */
public final class FaceWarpCache {
    public Object delegate;

    /**
     * No type check here. The delegate must match the cast used by whichever methods are later
     * called.
     */
    public FaceWarpCache(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Synchronized, so warps on one instance run one at a time. The engine must be loaded first.
     */
    public synchronized ColorPickResult warpFace(FaceWarpRequest request) {
        FaceWarpEngine engine = (FaceWarpEngine) this.delegate;
        if (engine == null) {
            throw new IllegalStateException("FaceWarp resources have not loaded");
        }
        return engine.warp(request);
    }
}
