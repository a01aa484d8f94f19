package unnamed;

/**
 * The radius and blend (alpha) a circle mask's cached gradient was built for.
 */
public final class GradientCacheKey {
    public final float radius;
    public final int alpha;

    public GradientCacheKey(float radius, int alpha) {
        this.radius = radius;
        this.alpha = alpha;
    }
}
