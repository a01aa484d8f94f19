/*
 * Wraps a long that packs a mode into its high 32 bits and flag bits into its low 32 bits.
 * Equality and hashing use the whole packed value.
 */
package unnamed;

public final class SplashMode {
    public final long value;

    public SplashMode(long packed) {
        this.value = packed;
    }

    /**
     * Tests the mask against the low half only. For packed (3L << 32) | 5, the mode is 3 and the
     * flags are 5, so masks 1 and 4 are set and 2 and 8 are not.
     */
    public static final boolean hasFlag(int i, long packed) {
        return (i & ((int) (4294967295L & packed))) != 0;
    }

    public static String toString(long packed) {
        // The four named booleans correspond to masks 1, 2, 4 and 8. The mode uses an arithmetic
        // shift, so a negative mode keeps its sign.
        return "SplashMode(mode=" + ((int) (packed >> 32)) + ", flag=" + ((int) (4294967295L & packed)) + ", shouldShowWelcomePage=" + hasFlag(1, packed) + ", shouldShowTripleGuidePage=" + hasFlag(2, packed) + ", showSubscribePageOnFirstLaunch=" + hasFlag(4, packed) + ", enableNewOpenScreenSubscription=" + hasFlag(8, packed) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SplashMode) {
            long other = ((SplashMode) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString(this.value);
    }
}
