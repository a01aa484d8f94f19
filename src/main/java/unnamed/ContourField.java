/*
 * Computes a mask weight for a point. The point is mapped through a 2x2 matrix, its elliptical
 * distance from the centre of a bounding box is measured, and that distance is damped by linear
 * ramps around the box edges. The result is the larger of this value and an optional fallback
 * mask. transform grows pixel bounds over every sample point whose mask weight is positive.
 */
package unnamed;

public final class ContourField implements PathMath {

    /**
     * Holds interleaved x,y pairs. transform reads 561 pairs, so this needs at least 1122 entries
     * and mask needs at least 561.
     */
    public final float[] points;
    public final float[] mask;

    // 变换矩阵
    public final float m00, m01, m10, m11;

    // 边界
    public final float left, right, bottom, top;

    public final EdgeFalloffMask fallback;
    public final static int[] SAMPLE_INDICES = ContourConfig.DEFAULT.indices();

    public ContourField(
            float[] points,
            float[] mask,
            float m00, float m01, float m10, float m11,
            float left, float right, float bottom, float top,
            EdgeFalloffMask fallback
    ) {
        this.points = points;
        this.mask = mask;

        this.m00 = m00;
        this.m01 = m01;
        this.m10 = m10;
        this.m11 = m11;

        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
        this.fallback = fallback;
    }

    @Override
    public float[] getPoints() {
        return this.points;
    }

    @Override
    public float[] getValues() {
        return this.mask;
    }

    @Override
    public float interpolate(float targetX, float targetY) {
        // originY comes from the first matrix row and is compared with left/right, while originX
        // is compared with bottom/top.
        float originY = m00 * targetX + m01 * targetY;
        float originX = m10 * targetX + m11 * targetY;

        float w = right - left;
        float h = top - bottom;
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;
        float crx = w / 2f;
        float cry = h / 2f;
        // Dividing by the half-extents makes r equal 1 on the ellipse inscribed in the box. A zero
        // width or height yields an infinite or NaN distance.
        float dx = (originY - centerX) / crx;
        float dy = (originX - centerY) / cry;
        float r = (float) Math.hypot(dx, dy);

        float shoulderDepth = w * 0.15f;
        float distToLeft = originY - left;
        // The left ramp is 0 where distToLeft is -0.4w or less and reaches 1 at -0.25w. The right
        // ramp mirrors this past the right edge.
        float leftShoulderCurve = MathUtil.clamp01((distToLeft + w * 0.4f) / shoulderDepth);
        float rightShoulderCurve = MathUtil.clamp01((right + w * 0.4f - originY) / shoulderDepth);
        float horizontalShoulder = leftShoulderCurve * rightShoulderCurve;
        float distToBottom = originX - bottom;
        float bottomDepth = h * 0.15f;
        // The bottom ramp rises from 0 at 0.15h above bottom to 1 at 0.3h. The top ramp is 1 up to
        // top+0.5h and 0 from top+0.65h.
        float bottomShoulderCurve = MathUtil.clamp01((distToBottom - bottomDepth) / bottomDepth);
        float topShoulderCurve = MathUtil.clamp01((h * 0.65f + top - originX) / bottomDepth);

        float falloffTerm = horizontalShoulder * bottomShoulderCurve * topShoulderCurve;
        // This is 0 for r up to 0.6 and 1 from r equal to 1; for example, r=0.8 gives 0.5.
        float clampedR = MathUtil.clamp01((r - 0.6f) / 0.4f);
        float radialTerm = clampedR * falloffTerm;
        // The fallback is sampled at the untransformed coordinates, and with no fallback the floor
        // is 0.
        float baseMask = fallback != null ? fallback.interpolate(targetX, targetY) : 0;
        return Math.max(baseMask, radialTerm);
    }

    @Override
    public PixelBounds transform(PixelBounds initial) {
        float minX = initial.left;
        float minY = initial.top;
        float maxX = initial.right;
        float maxY = initial.bottom;
        // Because the loop starts from the given bounds, the result can only enlarge them. Points
        // whose mask is zero or negative are skipped.
        for (int i = 0; i < 561; i++) {
            if (mask[i] > 0) {
                int idx = i << 1;
                float x = points[idx];
                float y = points[idx + 1];
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
            }
        }
        return new PixelBounds(minX, minY, maxX, maxY);
    }
}
