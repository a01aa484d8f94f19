/*
 * Keeps only the offset and gives the GPU filter one plus it, so adjust, isChanged and reset all
 * work on the offset while the shader gets the absolute saturation.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * The one-key renderer's saturation (FilterFactory kind 2): parameter 403, an
 * offset (-0.5..0.5, neutral 0) from the served filter's unchanged saturation 1.
 */
public final class SaturationFilter extends GPUImageSaturationFilter implements AdjustableFilter {
    private float saturation;

    public SaturationFilter(float saturation) {
        // An offset of 0.3 starts the shader at saturation 1.3.
        super(1.0f + saturation);
        this.saturation = saturation;
    }

    @Override
    public final boolean canAdjustParameter(int filterType) {
        return filterType == 403;
    }

    @Override
    public final boolean isChanged() {
        return saturation != 0.0f;
    }

    @Override
    public final boolean adjust(float value, int filterType) {
        if (!canAdjustParameter(filterType)) return false;
        // An equal value skips setSaturation but still returns true, because the parameter type
        // matched.
        if (saturation != value) {
            saturation = value;
            setSaturation(1.0f + value);
        }
        return true;
    }

    @Override
    public final void reset() {
        adjust(0.0f, 403);
    }
}
