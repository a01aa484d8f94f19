/*
 * Answers only to parameter type 404 and keeps its own copy of the gamma so it can tell whether
 * the value differs from 1.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;

/**
 * The one-key renderer's gamma (FilterFactory kind 2): parameter 404, neutral 1.
 */
public final class GammaFilter extends GPUImageGammaFilter implements AdjustableFilter {
    // The served filter keeps its gamma without a getter.
    private float gamma;

    public GammaFilter(float gamma) {
        super(gamma);
        this.gamma = gamma;
    }

    @Override
    public final boolean canAdjustParameter(int filterType) {
        return filterType == 404;
    }

    @Override
    public final boolean isChanged() {
        return gamma != 1.0f;
    }

    @Override
    public final boolean adjust(float value, int filterType) {
        if (!canAdjustParameter(filterType)) return false;
        // The shader is updated only when the value actually changes.
        if (gamma != value) {
            gamma = value;
            setGamma(value);
        }
        return true;
    }

    @Override
    public final void reset() {
        // Resetting goes through adjust, so the stored gamma and the shader stay the same.
        adjust(1.0f, 404);
    }
}
