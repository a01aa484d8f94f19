/*
 * Compose restart lambda that draws one mode-select panel for the stored modifier and view model.
 * Kind 0 draws ItemCompactPanel and any other kind draws ItemDetailPanel.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchAdapter implements Function2 {
    public final byte kind;
    public final Modifier $item;
    public final ModeSelectViewModel $lastEffectPosition;
    public final int $position;

    public DispatchAdapter(Modifier modifier2, ModeSelectViewModel modeSelectViewModel, int i, byte b) {
        this.kind = b;
        this.$item = modifier2;
        this.$lastEffectPosition = modeSelectViewModel;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.$position;
        ModeSelectViewModel modeSelectViewModel = this.$lastEffectPosition;
        Modifier modifier2 = this.$item;
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        switch (b) {
            case 0:
                // ORing in 1 sets the lowest changed-flag bit, which Compose uses to force the
                // group to recompose on restart. updateChangedFlags then adjusts the remaining
                // bits for the restarted call.
                ModeSelectPanel.ItemCompactPanel(modifier2, modeSelectViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                return unit;
            default:
                ModeSelectPanel.ItemDetailPanel(modifier2, modeSelectViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                return unit;
        }
    }
}
