package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.DashPathEffect;

import com.ralbenex.codeutils.AppContextHolder;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of the sticker outline; kind 3 is SelectionOverlay's dash effect, 4 dp on and 4 dp off.
 * Kind 2 is WhitenFixLayer's soft stroke edge: a normal blur of radius 40 (the radius its HD recipe stores).
 * Kind 6 is BodyBeautifyFragment4's size slider.
 */
public final class BlurConfig implements Function0 {
    public final byte kind;

    public BlurConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            return new BlurMaskFilter(40.0f, BlurMaskFilter.Blur.NORMAL);
        }
        if (this.kind == 6) {
            // BodyBeautifyFragment4's size slider (its brush width): made as 9's brush-size slider
            // is, 40-300 px shown as 1-100 (a reading; 4 sets it to 25 when the panel opens).
            return SnappingSliderFactory.createSliderState(new FloatRange3(40.0F, 300.0F), new FloatRange3(1.0F, 100.0F), 0.0F, 0.0F, 0.0F, false, 508);
        }
        float dash = DisplayUnits.dpToPx(AppContextHolder.getApplication(), 4.0f);
        return new DashPathEffect(new float[]{dash, dash}, 0.0f);
    }
}
