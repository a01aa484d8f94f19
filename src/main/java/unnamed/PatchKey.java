package unnamed;

/**
 * The key of one channel's patch in the body warp's patch cache (MeshCellCache's CacheKey; the
 * tree's CacheKey is a stroke cache's key, another class, so this one stands under its own name):
 * the scene key, the mesh spec and the channel. Compared by value.
 */
public final class PatchKey {
    public final RuntimeKey sceneKey;
    public final BodyWarpMeshSpec mesh;
    public final int channel;

    public PatchKey(RuntimeKey sceneKey, BodyWarpMeshSpec mesh, int channel) {
        this.sceneKey = sceneKey;
        this.mesh = mesh;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatchKey)) {
            return false;
        }
        PatchKey that = (PatchKey) other;
        return this.channel == that.channel && this.sceneKey.equals(that.sceneKey) && this.mesh.equals(that.mesh);
    }

    @Override
    public final int hashCode() {
        return (this.sceneKey.hashCode() * 31 + this.mesh.hashCode()) * 31 + Integer.hashCode(this.channel);
    }
}
