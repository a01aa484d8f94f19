/*
 * Restarts a composable: when invoked by the composer, it re-runs `RowLayout.IconLabel` with the
 * arguments captured at construction. Its fields mirror that call's parameters. The two changed
 * masks and the defaults mask travel with those parameters so the re-run can tell what changed and
 * which defaults apply.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconLabelContent implements Function2 {
    public final int resId;
    public final float width;
    public final float height;
    public final float elevation;
    public final Modifier modifier;
    public final int shape;
    public final boolean colors;
    public final Integer endIcon1;
    public final Integer tintColor;
    public final int[] endColor;
    public final Drawable startIcon;
    public final Drawable endIcon;
    public final FloatRangeState startColor;
    public final String tint;
    /**
     * Changed mask for the first group of parameters; `invoke` sets bit 0 on it before use.
     */
    public final int changedBits;
    public final int changedBits1;
    /**
     * Stored as a short, so the constructor's int keeps only its low 16 bits.
     */
    public final short defaultBits;

    public IconLabelContent(int resId, float width, float height, float elevation, Modifier modifier, int shape,
                            boolean colors, Integer endIcon1, Integer tintColor, int[] endColor,
                            Drawable startIcon, Drawable endIcon, FloatRangeState startColor,
                            String tint, int changedBits, int changedBits1, int defaultBits) {
        this.resId = resId;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.endIcon1 = endIcon1;
        this.tintColor = tintColor;
        this.endColor = endColor;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.startColor = startColor;
        this.tint = tint;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.defaultBits = (short) defaultBits;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before `updateChangedFlags` forces the restarted call to run its body
        // rather than skip it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The second mask is passed through without the force bit, since bit 0 of the first mask
        // already applies to the call.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedBits1);

        RowLayout.IconLabel(resId, width, this.height, elevation, modifier, this.shape, colors,
                this.endIcon1, tintColor, endColor, startIcon,
                endIcon, startColor, tint,
                composer, updateChangedFlags, updateChangedFlags1, defaultBits);
        return Unit.INSTANCE;
    }
}
