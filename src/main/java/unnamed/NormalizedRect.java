package unnamed;

/**
 * A face's box in 0..1 of the image (FaceWarpRenderStrategy.reset
 * reads left, top, right, bottom): the box of a contour's normalized points.
 */
public final class NormalizedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public NormalizedRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The box of interleaved x, y pairs; with no pair it is inverted (left above right), which reset skips. */
    public static NormalizedRect boundsOf(float[] points) {
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (int k = 0; k + 1 < points.length; k += 2) {
            left = Math.min(left, points[k]);
            right = Math.max(right, points[k]);
            top = Math.min(top, points[k + 1]);
            bottom = Math.max(bottom, points[k + 1]);
        }
        return new NormalizedRect(left, top, right, bottom);
    }
}
