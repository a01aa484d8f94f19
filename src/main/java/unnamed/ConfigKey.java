package unnamed;

import java.util.Arrays;

/**
 * The body warp field cache's config key (MeshLayoutSolver.computeCell makes
 * it): enabled and the raw bits of the 14 strengths, so 0.0f and -0.0f differ. Compared by value.
 */
public final class ConfigKey {
    public final boolean enabled;
    public final int[] bits;

    public ConfigKey(boolean enabled, int smallHead, int headWrapFace, int waist, int armSlim, int legLength, int legSlim, int neckLength,
            int swanNeck, int neckWidth, int shoulderWidth, int abdomenSlim, int waistCenter, int waistHeight, int waistMaxDisplacement) {
        this.enabled = enabled;
        this.bits = new int[]{smallHead, headWrapFace, waist, armSlim, legLength, legSlim, neckLength, swanNeck, neckWidth, shoulderWidth,
                abdomenSlim, waistCenter, waistHeight, waistMaxDisplacement};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigKey)) {
            return false;
        }
        ConfigKey that = (ConfigKey) other;
        return this.enabled == that.enabled && Arrays.equals(this.bits, that.bits);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) * 31 + Arrays.hashCode(this.bits);
    }
}
