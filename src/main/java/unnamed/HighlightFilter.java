/*
 * Wraps GPUImage's highlight/shadow filter so the adjustment framework can drive highlights (type
 * 406) and shadows (type 407) separately. Local copies of both values let adjust skip unchanged
 * values and let isChanged report any departure from neutral, highlights 1 and shadows 0.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

/**
 * The one-key renderer's highlights (406, neutral 1) and shadows (407, neutral 0) (FilterFactory
 * kind 2). The constructor takes the highlights.
 */
public final class HighlightFilter extends GPUImageHighlightShadowFilter implements AdjustableFilter {
    // The served filter keeps its values without getters.
    private float highlights;
    private float shadows;

    public HighlightFilter(float highlights) {
        // The superclass takes shadows first, so shadows start at 0, matching the field's default.
        super(0.0f, highlights);
        this.highlights = highlights;
    }

    @Override
    public final boolean canAdjustParameter(int filterType) {
        return filterType == 406 || filterType == 407;
    }

    @Override
    public final boolean isChanged() {
        return highlights != 1.0f || shadows != 0.0f;
    }

    @Override
    public final boolean adjust(float value, int filterType) {
        if (filterType == 406) {
            // An equal value skips the filter update but still reports the type as handled.
            if (highlights != value) {
                highlights = value;
                setHighlights(value);
            }
            return true;
        }
        if (filterType == 407) {
            if (shadows != value) {
                shadows = value;
                setShadows(value);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void reset() {
        // Reset goes through adjust, so only values away from neutral reach the filter.
        adjust(1.0f, 406);
        adjust(0.0f, 407);
    }
}
