package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import kotlin.jvm.functions.Function2;

/**
 * The art scene's two preset filter makers (ArtEffectScene's metallic and tint
 * effects), reusing the filter made before when it is of the kind's type: 0, the metallic
 * effects, served GPUImage's hue filter (HueShift sets its hue; the metallic shader itself is
 * nowhere); 1, the tints, a group of a vignette and a false-colour filter, the layout their setter
 * (ArtEffectScene.createTintFilter) reads at index 0 and 1.
 */
public final class PresetShaderRef implements Function2 {
    public final byte kind;

    public PresetShaderRef(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effect, Object previous) {
        if (this.kind == 0) {
            return previous instanceof GPUImageHueFilter ? previous : new GPUImageHueFilter();
        }
        if (previous instanceof GPUImageFilterGroup) {
            return previous;
        }
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageVignetteFilter());
        group.addFilter(new GPUImageFalseColorFilter());
        return (GPUImageFilter) group;
    }
}
