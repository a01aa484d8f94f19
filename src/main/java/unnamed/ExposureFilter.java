package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;

public final class ExposureFilter extends GPUImageExposureFilter implements AdjustableFilter {
    @Override
    public final boolean supportsType(int filterType) {
        return filterType == 402;
    }

    @Override
    public final boolean hasExposure() {
        return !(getExposure() == 0.0f);
    }

    @Override
    public final boolean setExposureIfSupported(float value, int filterType) {
        if (!supportsType(filterType)) return false;
        if (getExposure() != value) setExposure(value);
        return true;
    }

    @Override
    public final void reset() {
        if (getExposure() == 0.0f) return;
        setExposure(0.0f);
    }

    public ExposureFilter(float f) {
        super(f);
    }
}
