/*
 * Calls the config's evaluate once per index below the vector's b(), storing each result with e,
 * and returns the vector's a.
 */
package unnamed;


/**
 * transformFloatPair, from the merged ComposeUtils3 (the skin-tone panel's class).
 */
public abstract class DecayTransforms {
    public static final float transformFloatPair(ConfigHolder2 configHolder2, float f, float f2) {
        DecayModel config = configHolder2.config;
        o50 vector = new o50(0.0f);
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            float f3 = 0.0f;
            // Only index 0 receives the two inputs; every later index evaluates at (0, 0).
            float f4 = i == 0 ? f : 0.0f;
            if (i == 0) {
                f3 = f2;
            }
            vector.e(config.evaluate(f4, f3), i);
        }
        return vector.a;
    }
}
