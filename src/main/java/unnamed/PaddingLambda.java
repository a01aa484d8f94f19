/*
 * Restart lambda that holds the arguments of PurchaseComponentsKt.showDiscountedBanners so Compose
 * can call it again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddingLambda implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final int index;
    public final Padding shape;
    public final int padding;

    public PaddingLambda(Modifier modifier, int flags, int index, Padding shape, int padding) {
        this.modifier = modifier;
        this.flags = flags;
        this.index = index;
        this.shape = shape;
        this.padding = padding;
    }

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Integer changed = (Integer)changedArg;
        // Null check only; the passed change value is not used after this.
        changed.getClass();
        // The change mask comes from the stored padding field, and ORing in 1 forces execution;
        // flags is passed through as an ordinary argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
        PurchaseComponentsKt.showDiscountedBanners(this.modifier, this.flags, this.index, this.shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
