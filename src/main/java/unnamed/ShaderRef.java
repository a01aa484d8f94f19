package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import kotlin.jvm.functions.Function2;

/**
 * The art scene's filter makers (ArtEffectScene makes kinds 18-29, one an effect):
 * given the effect and the filter made before, the filter made before when it is of the kind's
 * type, else a new one, as PresetItem's maker does. Where served GPUImage has the effect it is
 * that filter: 18 gamma, 19 colour invert, 20 sepia, 22 vignette, 28 vibrance, 29 mono (grayscale;
 * it shares EffectConfig 2, which sets no value, with invert and sepia). Linear (21), instant (23),
 * process (24), transfer (25), chrome (26) and fade (27) have no shader here and no served
 * filter: a plain GPUImageFilter, through which the photo passes unchanged (open).
 */
public final class ShaderRef implements Function2 {
    public final byte kind;

    public ShaderRef(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effect, Object previous) {
        switch (this.kind) {
            case 18:
                return previous instanceof GPUImageGammaFilter ? previous : new GPUImageGammaFilter();
            case 19:
                return previous instanceof GPUImageColorInvertFilter ? previous : new GPUImageColorInvertFilter();
            case 20:
                return previous instanceof GPUImageSepiaToneFilter ? previous : new GPUImageSepiaToneFilter();
            case 22:
                return previous instanceof GPUImageVignetteFilter ? previous : new GPUImageVignetteFilter();
            case 28:
                return previous instanceof GPUImageVibranceFilter ? previous : new GPUImageVibranceFilter();
            case 29:
                return previous instanceof GPUImageGrayscaleFilter ? previous : new GPUImageGrayscaleFilter();
            default:
                return previous != null && previous.getClass() == GPUImageFilter.class ? previous : new GPUImageFilter();
        }
    }
}
