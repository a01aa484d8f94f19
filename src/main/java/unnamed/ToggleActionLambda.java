/*
 * A restart lambda for the WhitenColorPanel pickers. Kind 0 calls advancedColorPicker again and
 * any other kind calls simpleColorPicker, with the captured view model in both cases. The captured
 * changed flags are passed with bit 0 set and adjusted by updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleActionLambda implements Function2 {
    public final byte kind;
    public final WhitenColorState viewModel;
    public final int changedFlags;

    public ToggleActionLambda(WhitenColorState viewModel, int changedFlags, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object v, Object c) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        int flags = this.changedFlags;
        WhitenColorState viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) v;
                ((Integer) c).getClass();
                // The stored flags, not the incoming argument, decide the changed value passed on.
                WhitenColorPanel.advancedColorPicker(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
            }
            default: {
                Composer composer = (Composer) v;
                ((Integer) c).getClass();
                WhitenColorPanel.simpleColorPicker(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
            }
        }
    }
}
