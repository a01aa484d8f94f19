package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

/**
 * The one-key renderer's contrast (FilterFactory kind 2): parameter 405, neutral 1.
 * FilterFactory builds it as (0, 1); the second argument is the contrast it starts at, the first
 * is read by nothing that the tree shows.
 */
public final class ContrastRangeFilter extends GPUImageContrastFilter implements AdjustableFilter {
    // The served filter keeps its contrast without a getter.
    private float contrast;

    public ContrastRangeFilter(float lower, float contrast) {
        super(contrast);
        this.contrast = contrast;
    }

    @Override
    public final boolean canAdjustParameter(int filterType) {
        return filterType == 405;
    }

    @Override
    public final boolean isChanged() {
        return contrast != 1.0f;
    }

    @Override
    public final boolean adjust(float value, int filterType) {
        if (!canAdjustParameter(filterType)) return false;
        if (contrast != value) {
            contrast = value;
            setContrast(value);
        }
        return true;
    }

    @Override
    public final void reset() {
        adjust(1.0f, 405);
    }
}
