/*
 * Re-runs LayoutHelper.PageIndicatorBar as a Compose restart callback, using the modifier, state
 * and style captured at construction and the Composer passed to invoke, with the stored mode
 * turned into the changed flags.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import unnamed.LayoutHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ConfigInvoker2 implements Function2 {
    public final Modifier owner;
    public final AngleSliderDragState provider;
    public final AngleStepSliderStyle handler;
    public final byte mode;
    public final byte flag;

    public ConfigInvoker2(Modifier modifier2, AngleSliderDragState pageIndicatorBarState, AngleStepSliderStyle pageIndicatorBarStyle, int mode, int flag) {
        this.owner = modifier2;
        this.provider = pageIndicatorBarState;
        this.handler = pageIndicatorBarStyle;
        // Only the low 8 bits are kept, so a value such as 200 is stored as -56 and is
        // sign-extended back to an int when OR-ed with 1 in invoke.
        this.mode = (byte) mode;
        this.flag = (byte) flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int h = RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
        LayoutHelper.PageIndicatorBar(this.owner, this.provider, this.handler, composer, h, this.flag);
        return Unit.INSTANCE;
    }
}
