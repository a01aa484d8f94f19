package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The metallic effects' setter (ArtEffectScene.createMetallicFilter): the
 * effect's hue, in degrees, set on its hue filter (PresetShaderRef 0).
 */
public final class HueShift implements Function2 {
    public final float hue;

    public HueShift(float hue) {
        this.hue = hue;
    }

    @Override
    public final Object invoke(Object filter, Object effect) {
        if (filter instanceof GPUImageHueFilter) {
            ((GPUImageHueFilter) filter).setHue(this.hue);
        }
        return Unit.INSTANCE;
    }
}
