/*
 * Adapts a text field's supporting-text composables to a two-argument function that is called with
 * a Composer. The mode byte chooses which composable runs, and the stored modifier,
 * MoreFeaturesBean and callback are passed to it unchanged.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DeferredActionInvoker2 implements Function2 {
    public final byte mode;
    public final Function0 callback;
    public final MoreFeaturesBean features;
    public final Modifier modifier;

    public DeferredActionInvoker2(Modifier modifier2, MoreFeaturesBean moreFeaturesBean, Function0 function0, int i, byte b) {
        this.mode = b;
        this.modifier = modifier2;
        this.features = moreFeaturesBean;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 draws the helper text and any other value draws the error text; the second
        // argument is ignored and Unit is returned.
        switch (this.mode) {
            case (byte) 0:
                TextFieldKt.HelperSupportingText(this.modifier, this.features, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(71));
                return Unit.INSTANCE;
            default:
                TextFieldKt.ErrorSupportingText(this.modifier, this.features, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(71));
                return Unit.INSTANCE;
        }
    }
}
