/*
 * Small numeric helpers: a comma-joined run of ? placeholders, an approximate cube root, and float
 * and int linear interpolation.
 */
package unnamed;

public abstract class MathUtils {
    public static final FactorySupplier DEFAULT_SPEC = new FactorySupplier((byte) 8);

    /**
     * count 3 gives ?,?,? and count 0 or less appends nothing.
     */
    public static final void appendPlaceholders(StringBuilder builder, int count) {
        for (int index = 0; index < count; ++index) {
            builder.append("?");
            if (index >= count - 1) continue;
            builder.append(",");
        }
    }

    // Initial guess taken from the bit pattern, refined by two Newton steps.
    public static final float fastCubeRoot(float a) {
        int bias = Float.floatToRawIntBits(a);
        long mantissa = (long) (bias & 0x1FFFFFFFFL) / 3L;
        float x = Float.intBitsToFloat((int) mantissa + 709952852);
        x -= 0.33333334f * (x - a / (x * x));
        return x - 0.33333334f * (x - a / (x * x));
    }

    public static final float lerp(float start, float stop, float fraction) {
        // fraction 0 gives start and 1 gives stop; 0.25 between 10 and 20 gives 12.5.
        return fraction * stop + (1.0f - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // The span is scaled, then rounded: 0.5 between 0 and 3 gives 0 + round(1.5) = 2.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }
}
