package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.DashPathEffect;

import com.ralbenex.codeutils.AppContextHolder;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of the sticker outline; kind 3 is SelectionOverlay's dash effect, 4 dp on and 4 dp off.
 * Kind 2 is WhitenFixLayer's soft stroke edge: a normal blur of radius 40 (the radius its HD recipe stores).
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
        float dash = DisplayUnits.dpToPx(AppContextHolder.getApplication(), 4.0f);
        return new DashPathEffect(new float[]{dash, dash}, 0.0f);
    }
}
