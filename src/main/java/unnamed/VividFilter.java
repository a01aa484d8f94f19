/*
 * Builds a new GPUImage filter group on each call: gamma 0.85, then saturation 1.4, then sharpen
 * 0.5.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import kotlin.collections.CollectionsKt;

/**
 * The optimization tool's look of type 3 (GpuFilterStep kind 3); was SharedObjectFactory case 28.
 */
public final class VividFilter {
    /**
     * Never instantiated; buildGroup is reached statically.
     */
    private VividFilter() {
    }

    public static GPUImageFilterGroup buildGroup() {
                    GPUImageGammaFilter gammaFilter = new GPUImageGammaFilter(0.85f);
                    GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter(1.4f);
                    GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter(0.5f);
                    // The group runs its filters in list order, so saturation and sharpening act
                    // on the gamma-corrected image.
                    return new GPUImageFilterGroup(CollectionsKt.listOf(new GPUImageFilter[]{gammaFilter, saturationFilter, sharpenFilter}));
    }
}
