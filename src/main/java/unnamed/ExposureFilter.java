package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;

public final class ExposureFilter extends GPUImageExposureFilter implements AdjustableFilter {
    @Override
    public final boolean canAdjustParameter(int filterType) {
        return filterType == 402;
    }

    @Override
    public final boolean isChanged() {
        return !(getExposure() == 0.0f);
    }

    @Override
    public final boolean adjust(float value, int filterType) {
        if (!canAdjustParameter(filterType)) return false;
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
        this.exposure = f;
    }

    // The served GPUImageExposureFilter (2.1.0) keeps its exposure private; the app's copy read it
    // back with getExposure(), so the value set is kept here too.
    private float exposure;

    @Override
    public void setExposure(float exposure) {
        this.exposure = exposure;
        super.setExposure(exposure);
    }

    public final float getExposure() {
        return exposure;
    }
}
