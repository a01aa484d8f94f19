/*
 * A two-argument function that takes a FilterEffect and the currently applied GPUImageFilter and
 * returns the GPUImage filter to use, chosen by a byte mode. Modes 0 and 1 always build a new RGB
 * dilation filter or dilation filter, with a radius equal to the effect's first value rounded,
 * plus one. Modes 2 to 7 and the default return the passed filter when it already has the target
 * type: saturation, contrast, exposure, brightness, highlight-shadow, pixelation or halftone.
 * Otherwise they create a new filter of that type with library defaults, so repeated calls keep
 * one instance and whatever settings it holds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

public final class GpuFilterFactory2 implements Function2 {
    /**
     * Selects the filter type; any value above 7 falls through to the halftone default.
     */
    public final byte mode;

    public GpuFilterFactory2(byte b) {
        this.mode = b;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The effect is held as a TimedCollection so that firstValue can be called on it.
                TimedCollection timedCollection = (FilterEffect) obj;
                // The second argument is cast but not used in this mode, so a value of the wrong
                // type still throws ClassCastException.
                GPUImageFilter gPUImageFilter = (GPUImageFilter) obj2;
                // getClass() acts as a null check: a null effect throws NullPointerException here,
                // and the same holds in every mode.
                timedCollection.getClass();
                // Example: a first value of 2.4 rounds to 2 and gives radius 3, while 0 gives 1,
                // so any value of zero or more yields a radius of at least 1.
                int p = MathKt.roundToInt(timedCollection.firstValue()) + 1;
                return new GPUImageRGBDilationFilter(p);
            case 1:
                TimedCollection timedCollection2 = (FilterEffect) obj;
                GPUImageFilter gPUImageFilter2 = (GPUImageFilter) obj2;
                timedCollection2.getClass();
                // Uses the same radius rule as mode 0, but builds the single-channel dilation
                // filter.
                int p2 = MathKt.roundToInt(timedCollection2.firstValue()) + 1;
                return new GPUImageDilationFilter(p2);
            case 2:
                FilterEffect filterEffect = (FilterEffect) obj;
                GPUImageFilter gPUImageFilter3 = (GPUImageFilter) obj2;
                filterEffect.getClass();
                // A null current filter fails instanceof, so it also gets a new instance.
                if (gPUImageFilter3 instanceof GPUImageSaturationFilter) {
                    return gPUImageFilter3;
                }
                return new GPUImageSaturationFilter();
            case 3:
                FilterEffect filterEffect2 = (FilterEffect) obj;
                GPUImageFilter gPUImageFilter4 = (GPUImageFilter) obj2;
                filterEffect2.getClass();
                if (gPUImageFilter4 instanceof GPUImageContrastFilter) {
                    return gPUImageFilter4;
                }
                return new GPUImageContrastFilter();
            case 4:
                FilterEffect filterEffect3 = (FilterEffect) obj;
                GPUImageFilter gPUImageFilter5 = (GPUImageFilter) obj2;
                filterEffect3.getClass();
                if (gPUImageFilter5 instanceof GPUImageExposureFilter) {
                    return gPUImageFilter5;
                }
                return new GPUImageExposureFilter();
            case 5:
                FilterEffect filterEffect4 = (FilterEffect) obj;
                GPUImageFilter gPUImageFilter6 = (GPUImageFilter) obj2;
                filterEffect4.getClass();
                if (gPUImageFilter6 instanceof GPUImageBrightnessFilter) {
                    return gPUImageFilter6;
                }
                return new GPUImageBrightnessFilter();
            case 6:
                FilterEffect filterEffect5 = (FilterEffect) obj;
                GPUImageFilter gPUImageFilter7 = (GPUImageFilter) obj2;
                filterEffect5.getClass();
                if (gPUImageFilter7 instanceof GPUImageHighlightShadowFilter) {
                    return gPUImageFilter7;
                }
                return new GPUImageHighlightShadowFilter();
            case 7:
                FilterEffect filterEffect6 = (FilterEffect) obj;
                GPUImageFilter gPUImageFilter8 = (GPUImageFilter) obj2;
                filterEffect6.getClass();
                if (gPUImageFilter8 instanceof GPUImagePixelationFilter) {
                    return gPUImageFilter8;
                }
                return new GPUImagePixelationFilter();
            // Every mode without its own case lands here, not only 8.
            default:
                FilterEffect filterEffect7 = (FilterEffect) obj;
                GPUImageFilter gPUImageFilter9 = (GPUImageFilter) obj2;
                filterEffect7.getClass();
                if (gPUImageFilter9 instanceof GPUImageHalftoneFilter) {
                    return gPUImageFilter9;
                }
                return new GPUImageHalftoneFilter();
        }
    }
}
