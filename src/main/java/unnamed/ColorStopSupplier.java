/*
 * Builds a shader on demand from a position and two colors, and falls back to an empty shader when
 * the position is not finite or either color equals 16.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColorStopSupplier implements Function0 {
    public final float fraction;
    public final long startColor;
    public final long endColor;

    public ColorStopSupplier(float fraction, long startColor, long endColor) {
        this.fraction = fraction;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke() {
        float f = fraction;
        // False for NaN and both infinities, so only a finite fraction reaches the clamp.
        if (Math.abs(f) <= Float.MAX_VALUE) {
            long s = startColor;
            if (s != 16L) {
                long e = endColor;
                if (e != 16L) {
                    // Clamps into 0..1; for example 1.4 becomes 1.0 and -0.2 becomes 0.0.
                    float clamped = kotlin.ranges.RangesKt.coerceIn(f, 0.0f, 1.0f);
                    int startArgb = ColorUtils2.toArgb(s);
                    int endArgb = ColorUtils2.toArgb(e);
                    return PaintFactory.createShader(clamped, startArgb, endArgb);
                }
            }
        }
        return PaintFactory.emptyShader();
    }
}
