package unnamed;

import android.graphics.DashPathEffect;

import com.ralbenex.codeutils.AppContextHolder;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of the sticker outline; kind 3 is SelectionOverlay's dash effect, 4 dp on and 4 dp off.
 */
public final class BlurConfig implements Function0 {
    public final byte kind;

    public BlurConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        float dash = DisplayUnits.dpToPx(AppContextHolder.getApplication(), 4.0f);
        return new DashPathEffect(new float[]{dash, dash}, 0.0f);
    }
}
