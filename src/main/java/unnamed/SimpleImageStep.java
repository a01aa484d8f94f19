package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Filter type 2's step: no look is rendered first (FilterOperation runs only GpuFilterStep's), so
 * its filter works on the picture alone. The tree names no filter for it: the plain GPUImageFilter,
 * as GpuFilterStep's kinds 0 to 2 build.
 */
public final class SimpleImageStep extends ImageStep {
    public SimpleImageStep(int type) {
        super(type);
    }

    @Override
    public GPUImageFilter createFilter() {
        return new GPUImageFilter();
    }
}
