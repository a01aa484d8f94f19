/*
 * Re-invokes one of two composable rows with the modifier, listeners and float captured at
 * construction: kind 0 calls NavHostControllerProvider.featureRow and any other kind calls
 * BeautyPanel.renderBeautyRow.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final ClickListeners listeners;
    /**
     * Forwarded unchanged as the third argument of whichever row function kind selects.
     */
    public final float value;

    public PreviewLambda(Modifier modifier, ClickListeners clickListeners, float f, int i, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.listeners = clickListeners;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value in obj2 is only cast and null-checked; both branches pass fixed flags
        // through updateChangedFlags instead.
        switch (this.kind) {
            case 0:
                ClickListeners value = this.listeners;
                float value2 = this.value;
                NavHostControllerProvider.featureRow(this.modifier, value, value2, composer, RecomposeScopeImplKt.updateChangedFlags(449));
                return Unit.INSTANCE;
            default:
                ClickListeners value3 = this.listeners;
                float value4 = this.value;
                BeautyPanel.renderBeautyRow(this.modifier, value3, value4, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }
}
