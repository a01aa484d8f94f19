/*
 * Packs a density and a font scale into one long as raw float bits, with density in the high half;
 * UNSPECIFIED holds two NaNs.
 */
package unnamed;

public abstract class InlineDensityKt {
    public static final int ZERO = 0;
    public static final long UNSPECIFIED = packDensity(Float.NaN, Float.NaN);

    public static final long packDensity(float density, float fontScale) {
        long densityBits = (long)Float.floatToRawIntBits(density);
        long fontScaleBits = (long)Float.floatToRawIntBits(fontScale);
        // The mask stops a negative font scale from sign-extending over the density half.
        return densityBits << 32 | fontScaleBits & 4294967295L;
    }

    public static final String toDisplayString(long packed) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (packed & 4294967295L)) + ")";
    }
}
