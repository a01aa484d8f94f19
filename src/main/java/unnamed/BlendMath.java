package unnamed;

/**
 * The body warp sampler's blend (MeshSampler calls mix twice, for the small
 * head's guard and the head wrap's halo). Read from the guard's own comment, "the guard only lowers
 * this inside the masked region": 1 where the mask {@code weight} is 0, and inside the mask the
 * value taken from {@code low} to {@code high} by {@code t}.
 */
public final class BlendMath {
    private BlendMath() {
    }

    public static float mix(float t, float low, float high, float weight) {
        float inside = low + (high - low) * t;
        return 1.0f + (inside - 1.0f) * weight;
    }
}
