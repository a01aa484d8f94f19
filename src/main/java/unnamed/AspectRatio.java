package unnamed;

/**
 * A ratio of the video crop panel's list, width:height; 0:0 stands for free crop. ratio is width
 * over height, 0 for free crop.
 */
public final class AspectRatio {
    public final float width;
    public final float height;
    public final float ratio;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
        this.ratio = height == 0 ? 0.0f : (float) width / height;
    }
}
