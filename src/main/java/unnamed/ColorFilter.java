package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * The one-key renderer's white balance (FilterFactory kind 2): colour temperature
 * (400, neutral 5000) and tint (401, neutral 0), the real values of ParamTables group 4.
 */
public final class ColorFilter extends GPUImageWhiteBalanceFilter implements AdjustableFilter {
    // The served filter keeps its values without getters.
    private float temperature = 5000.0f;
    private float tint;

    public ColorFilter() {
        super(5000.0f, 0.0f);
    }

    @Override
    public final boolean canAdjustParameter(int filterType) {
        return filterType == 400 || filterType == 401;
    }

    @Override
    public final boolean isChanged() {
        return temperature != 5000.0f || tint != 0.0f;
    }

    @Override
    public final boolean adjust(float value, int filterType) {
        if (filterType == 400) {
            if (temperature != value) {
                temperature = value;
                setTemperature(value);
            }
            return true;
        }
        if (filterType == 401) {
            if (tint != value) {
                tint = value;
                setTint(value);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void reset() {
        adjust(5000.0f, 400);
        adjust(0.0f, 401);
    }
}
