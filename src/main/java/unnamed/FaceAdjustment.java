package unnamed;

/**
 * One adjustment of a face warp: the parameter's key and its strength (0 = none), as
 * FaceWarpRenderStrategy reads them.
 */
public final class FaceAdjustment {
    public final String key;
    public final float value;

    public FaceAdjustment(String key, float value) {
        this.key = key;
        this.value = value;
    }
}
