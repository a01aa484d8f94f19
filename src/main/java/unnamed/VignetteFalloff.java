/*
 * Radial mask evaluated at a point: returns 1 within hardRadius, 0 at a normalized distance of 1
 * or more, and a smoothstep falloff in between.
 */
package unnamed;

public final class VignetteFalloff implements FloatBinaryOp {
    public final float centerX;
    public final float scaleX;
    public final float centerY;
    public final float scaleY;
    public final float hardRadius;

    public VignetteFalloff(float f, float f2, float f3, float f4, float f5) {
        this.centerX = f;
        this.scaleX = f2;
        this.centerY = f3;
        this.scaleY = f4;
        this.hardRadius = f5;
    }

    @Override
    public final float apply2(float f, float f2) {
        // Each axis is normalized separately, so the outer edge is an ellipse around the center
        // with semi-axes scaleX and scaleY.
        float f3 = (f - this.centerX) / this.scaleX;
        float f4 = (f2 - this.centerY) / this.scaleY;
        float sqrt = (float) Math.sqrt((f4 * f4) + (f3 * f3));
        float f5 = this.hardRadius;
        // hardRadius is checked first, so a hardRadius of 1 or more gives a hard edge with no
        // falloff.
        if (sqrt <= f5) {
            return 1.0f;
        }
        if (sqrt >= 1.0f) {
            return 0.0f;
        }
        // Smoothstep between the hard radius and the edge.
        float coerceInFloat = kotlin.ranges.RangesKt.coerceIn((sqrt - f5) / (1.0f - f5), 0.0f, 1.0f);
        // For example, hardRadius 0.5 and distance 0.75 give t = 0.5 and 1 - (3 - 1) * 0.25 = 0.5.
        return 1.0f - (3.0f - coerceInFloat * 2.0f) * (coerceInFloat * coerceInFloat);
    }
}
