/*
 * Captures every argument of StrokeMaskPanel.StrengthItem so the item can be called again as a
 * Function2 that takes a composer. invoke casts the first argument to Composer and calls
 * StrengthItem with the stored values. The changed argument is only unboxed, and the stored values
 * do not change between calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImageFilterRequest implements Function2 {
    public final int width;
    public final int height;
    public final float defaultValue;
    public final float argbData;
    public final int strokeSize;
    public final boolean rectRotate;
    public final boolean justWidth;
    public final float maskData;
    public final int degree;
    public final boolean preview;
    public final StrokeMaskView mask;
    public final TabRowState options;
    public final int quality;

    public ImageFilterRequest(int width, int height, float defaultValue, float argbData, int strokeSize, boolean rectRotate, boolean justWidth, float maskData, int degree, boolean preview, StrokeMaskView mask, TabRowState options, int changed, int quality) {
        this.width = width;
        this.height = height;
        this.defaultValue = defaultValue;
        this.argbData = argbData;
        this.strokeSize = strokeSize;
        this.rectRotate = rectRotate;
        this.justWidth = justWidth;
        this.maskData = maskData;
        this.degree = degree;
        this.preview = preview;
        this.mask = mask;
        this.options = options;
        this.quality = quality;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The two trailing flag values come from updateChangedFlags, applied to a constant 1 and
        // to the stored quality.
        StrokeMaskPanel.StrengthItem(this.width, this.height, this.defaultValue, this.argbData, this.strokeSize, this.rectRotate, this.justWidth, this.maskData, this.degree, this.preview, this.mask, this.options, composer, RecomposeScopeImplKt.updateChangedFlags(1), RecomposeScopeImplKt.updateChangedFlags(this.quality));
        return Unit.INSTANCE;
    }
}
