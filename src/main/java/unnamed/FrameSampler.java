/*
 * Describes a frame sampler's alpha, filter, order, pixel count, ratio and pixel-source factory.
 */
package unnamed;

public interface FrameSampler {
    float getAlpha();

    FrameFilter getFilter();

    int getOrder();

    int getPixelCount();

    Object createPixelSource(int overlayOrigin, AlbumCoroutine callback);

    float getRatio();
}
