/*
 * Maps a filterKind byte to a GPUImage filter type; invoke receives a context and the filter
 * currently in use and returns the filter to use next. Reuse returns the very same object, so any
 * parameters already set on it carry over, while a new filter starts from its no-argument
 * constructor. A null current filter matches no test, so it always leads to a new filter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

public final class GpuFilterFactory implements Function2 {
    /**
     * Fixed at construction; values 0 to 28 have their own case, and every other byte, negatives
     * included, falls to the default.
     */
    public final byte filterKind;

    public GpuFilterFactory(byte kind) {
        this.filterKind = kind;
    }

    // reuses the current filter when it already has the wanted type, otherwise creates a new one
    @Override
    public final Object invoke(Object context, Object filter) {
        // For every kind the second argument is cast to GPUImageFilter, so a non-null object of
        // another type throws ClassCastException.
        switch(this.filterKind) {
            case 0:
                // Needs the exact class, so a subclass of GPUImageHueFilter is replaced here,
                // unlike kind 23, which keeps subclasses.
                return ((GPUImageFilter)filter) instanceof GPUImageHueFilter && filter.getClass().equals(GPUImageHueFilter.class) ? ((GPUImageFilter)filter) : new GPUImageHueFilter();
            case 1:
                GPUImageFilter filterToUse = (GPUImageFilter)filter;
                // Only a plain GPUImageFilterGroup can be kept, and only when it holds exactly two
                // filters: a vignette first and a false color second.
                if (filterToUse instanceof GPUImageFilterGroup && filterToUse.getClass().equals(GPUImageFilterGroup.class)) {
                    GPUImageFilterGroup group = (GPUImageFilterGroup)filterToUse;
                    // Order matters: a group of false color then vignette, or one with a third
                    // filter, fails this test and is replaced.
                    if (group.getFilters().size() == 2 && group.getFilters().get(0) instanceof GPUImageVignetteFilter && group.getFilters().get(1) instanceof GPUImageFalseColorFilter) {
                        return filterToUse;
                    }
                }
    
                // Builds a new group of fresh vignette and false color filters in that order, so
                // the next call with this kind keeps it.
                return new GPUImageFilterGroup(java.util.Arrays.asList(new GPUImageFilter[]{
                        (GPUImageFilter)(new GPUImageVignetteFilter()),
                        (GPUImageFilter)(new GPUImageFalseColorFilter())
                      }));
            case 2:
                // From here on instanceof is used, so any subclass of the wanted type is kept as
                // well.
                return ((GPUImageFilter)filter) instanceof GPUImageCrosshatchFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageCrosshatchFilter());
            case 3:
                return ((GPUImageFilter)filter) instanceof GPUImageSketchFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageSketchFilter());
            case 4:
                return ((GPUImageFilter)filter) instanceof GPUImageSobelThresholdFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageSobelThresholdFilter());
            case 5:
                return ((GPUImageFilter)filter) instanceof GPUImageToonFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageToonFilter());
            case 6:
                return ((GPUImageFilter)filter) instanceof GPUImageSmoothToonFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageSmoothToonFilter());
            case 7:
                return ((GPUImageFilter)filter) instanceof GPUImageEmbossFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageEmbossFilter());
            case 8:
                return ((GPUImageFilter)filter) instanceof GPUImagePosterizeFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImagePosterizeFilter());
            case 9:
                return ((GPUImageFilter)filter) instanceof GPUImageSwirlFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageSwirlFilter());
            case 10:
                // With a bulge filter already in place, the same object comes back; with a swirl
                // filter in place, a new bulge filter is built.
                return ((GPUImageFilter)filter) instanceof GPUImageBulgeDistortionFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageBulgeDistortionFilter());
            case 11:
                // Kinds 10 and 11 both want a bulge distortion filter, so switching between them
                // keeps the same filter and its settings.
                return ((GPUImageFilter)filter) instanceof GPUImageBulgeDistortionFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageBulgeDistortionFilter());
            case 12:
                // The two-filter group from kind 1 is not itself a vignette filter, so switching
                // from kind 1 to kind 12 builds a new one.
                return ((GPUImageFilter)filter) instanceof GPUImageVignetteFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageVignetteFilter());
            case 13:
                return ((GPUImageFilter)filter) instanceof GPUImageSphereRefractionFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageSphereRefractionFilter());
            case 14:
                return ((GPUImageFilter)filter) instanceof GPUImageGlassSphereFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageGlassSphereFilter());
            case 15:
                return ((GPUImageFilter)filter) instanceof GPUImageKuwaharaFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageKuwaharaFilter());
            case 16:
                return ((GPUImageFilter)filter) instanceof GPUImageCGAColorspaceFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageCGAColorspaceFilter());
            case 17:
                return ((GPUImageFilter)filter) instanceof GPUImageSolarizeFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageSolarizeFilter());
            case 18:
                return ((GPUImageFilter)filter) instanceof GPUImageLuminanceFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageLuminanceFilter());
            case 19:
                return ((GPUImageFilter)filter) instanceof GPUImageHazeFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageHazeFilter());
            case 20:
                return ((GPUImageFilter)filter) instanceof GPUImageSharpenFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageSharpenFilter());
            case 21:
                return ((GPUImageFilter)filter) instanceof GPUImageOpacityFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageOpacityFilter());
            case 22:
                return ((GPUImageFilter)filter) instanceof GPUImageGaussianBlurFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageGaussianBlurFilter());
            case 23:
                // Same type as kind 0 but with a looser test, so a hue filter subclass kept here
                // would be dropped by kind 0.
                return ((GPUImageFilter)filter) instanceof GPUImageHueFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageHueFilter());
            case 24:
                return ((GPUImageFilter)filter) instanceof GPUImageBoxBlurFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageBoxBlurFilter());
            case 25:
                return ((GPUImageFilter)filter) instanceof GPUImageBilateralBlurFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageBilateralBlurFilter());
            case 26:
                return ((GPUImageFilter)filter) instanceof GPUImageSobelEdgeDetectionFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageSobelEdgeDetectionFilter());
            case 27:
                return ((GPUImageFilter)filter) instanceof GPUImageThresholdEdgeDetectionFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageThresholdEdgeDetectionFilter());
            case 28:
                return ((GPUImageFilter)filter) instanceof GPUImageLaplacianFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageLaplacianFilter());
            default:
                // Covers kind 29 and any value without its own case.
                return ((GPUImageFilter)filter) instanceof GPUImageDirectionalSobelEdgeDetectionFilter ? ((GPUImageFilter)filter) : (GPUImageFilter)(new GPUImageDirectionalSobelEdgeDetectionFilter());
        }
    }
}
