/*
 * Composable lambda that draws one of two widgets, picked by the kind byte set at construction,
 * and hands its stored modifier, measure and action to that widget together with the current
 * Composer.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ActionInvoker5 implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final ComposeMeasure measure;
    public final Function0 action;

    /**
     * The int argument is not stored. Only the byte decides which widget invoke draws.
     */
    public ActionInvoker5(Modifier modifier2, ComposeMeasure composeMeasure, Function0 function0, int i, byte b) {
        this.kind = b;
        this.modifier = modifier2;
        this.measure = composeMeasure;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        ComposeMeasure composeMeasure = this.measure;
        Modifier modifier2 = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 draws UpdateButton. Every other byte, negatives included, draws the purchase
        // badge. Both branches pass updateChangedFlags(1) and return Unit.
        switch (b) {
            case 0:
                int bitOf4 = RecomposeScopeImplKt.updateChangedFlags(1);
                UpdateNotesKt.UpdateButton(modifier2, composeMeasure, function0, composer, bitOf4);
                return unit;
            default:
                int bitOf42 = RecomposeScopeImplKt.updateChangedFlags(1);
                PurchaseComponentsKt.showUnlockPurchaseBadge(modifier2, composeMeasure, function0, composer, bitOf42);
                return unit;
        }
    }
}
