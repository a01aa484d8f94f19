/*
 * Sets up a Paint for a blurred glow from a strength, clamped to 0..100, and a maximum radius. A
 * sharp core sized by getRadius() gets a blur sized by the rest of maxRadius. Example: with
 * maxRadius 20 and strength 100 the core is 10 and the blur is 10, while strength 0 gives a core
 * of 20 and a blur of 0.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.ranges.RangesKt;

public final class GlowPaint {
    public final BlurMaskFilterFactory blurFilter = new BlurMaskFilterFactory();
    public float maxRadius;
    public float spread;
    public float strength;

    public static void applyTo(GlowPaint glowPaint, Paint paint, float effectiveSpread, int mask) {
        Paint.Style style;
        // Mask bit 2 forces a spread of 1 and ignores the argument, and mask bit 4 selects a
        // stroke instead of a fill.
        float spread = (mask & 2) != 0 ? 1.0f : effectiveSpread;
        if ((mask & 4) != 0) {
            style = Paint.Style.STROKE;
        } else {
            style = Paint.Style.FILL;
        }
        paint.setStrokeWidth(glowPaint.getRadius() * spread);
        BlurMaskFilterFactory blurMaskFilterFactory = glowPaint.blurFilter;
        // The blur covers the gap between the core radius and maxRadius, scaled by the same spread
        // as the stroke width.
        blurMaskFilterFactory.radius = (glowPaint.maxRadius - glowPaint.getRadius()) * spread;
        paint.setMaskFilter(blurMaskFilterFactory.getBlurMaskFilter());
        paint.setStyle(style);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public final float getRadius() {
        // Strength only shrinks the radius to between 100% (strength 0) and 50% (strength 100) of
        // maxRadius.
        return (1.0f - this.strength * 0.5f / 100.0f) * this.maxRadius;
    }

    public final void setStrength(float f) {
        this.strength = RangesKt.coerceIn(f, 0.0f, 100.0f);
    }
}
