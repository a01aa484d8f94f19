/*
 * Carries mutable measuring fields and implements DensityConverter by forwarding every conversion
 * and scale query to the wrapped density, so it can stand wherever a converter is expected. Its
 * one computed result, an intrinsic size of measurable, is cached in cachedIntrinsicSize.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutInfo;

public final class ConstraintMeasureDensity implements DensityConverter {
    /**
     * Target of all four overrides; it must be set before any conversion call, or they throw
     * NullPointerException.
     */
    public DensityConverter density;
    public float scale;
    public long textUnit;
    public LayoutMeasurable measurable;
    public int startIndex;
    public int cachedIntrinsicSize;
    public int endIndex;
    public int offsetX;
    public int offsetY;
    public boolean enabled;
    public int mode;
    public int flags;
    public LayoutInfo layoutInfo;
    public int width;
    public int height;

    @Override
    public final float spToDpValue(long sp) {
        return density.spToDpValue(sp);
    }

    // Packs the value 1.0 with unit type 2 in the high bits.
    public final void resetTextUnit() {
        textUnit = Float.floatToIntBits(1.0F) & 0xffffffffL | 0x200000000L;
    }

    // Computes and caches the intrinsic size; -1 means not computed yet.
    public final int resolveIntrinsicSize(boolean horizontal) {
        int cached = this.cachedIntrinsicSize;
        // A null measurable caches 0. The cache does not record the axis, so the field must go
        // back to -1 before the other axis is asked for.
        if (cached == -1) {
            IntrinsicSizeSource source = this.measurable;
            int size = 0;
            if (horizontal) {
                if (source != null) {
                    size = source.maxIntrinsicWidth(Integer.MAX_VALUE);
                }
            } else if (source != null) {
                size = source.minIntrinsicHeight(Integer.MAX_VALUE);
            }
            this.cachedIntrinsicSize = size;
            return size;
        }
        return cached;
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public final long dpToSp(float dp) {
        return density.dpToSp(dp);
    }
}
