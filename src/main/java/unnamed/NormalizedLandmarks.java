package unnamed;

/**
 * A face's landmarks as x/y pairs normalized to the image (x * width, y * height give pixels), as
 * FaceWarpRenderStrategy maps them.
 */
public final class NormalizedLandmarks {
    public final LandmarkFormat format;
    public final float[] coordinates;

    public NormalizedLandmarks(LandmarkFormat format, float[] coordinates) {
        this.format = format;
        this.coordinates = coordinates;
    }
}
