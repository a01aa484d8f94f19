package unnamed;

/**
 * One body's cached displacement field (MeshLayoutSolver.computeCell's entry, which its callers
 * call CacheEntry; that name is the eye curve's cache entry in the tree, another class, so
 * this one stands under its own name): the scene key, mesh spec and config key it was made for,
 * and the field.
 */
public final class FieldCacheEntry {
    public final RuntimeKey runtimeKey;
    public final BodyWarpMeshSpec meshSpec;
    public final ConfigKey configKey;
    public final BitmapSource2 result;

    public FieldCacheEntry(RuntimeKey runtimeKey, BodyWarpMeshSpec meshSpec, ConfigKey configKey, BitmapSource2 result) {
        this.runtimeKey = runtimeKey;
        this.meshSpec = meshSpec;
        this.configKey = configKey;
        this.result = result;
    }
}
