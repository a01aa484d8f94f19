/*
 * Adapts two composable erase controls to one two-argument function: the stored variant picks
 * which control renders, and each call passes the captured modifier and three callbacks plus the
 * Composer received as the first argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectFlowTask implements Function2 {
    public final byte variant;
    public final Function0 action;
    public final Function0 after;
    public final Function0 flower;
    public final Modifier modifier;

    /**
     * The int parameter is not stored; only the byte variant affects behaviour.
     */
    public CollectFlowTask(Modifier modifier, Function0 action, Function0 after, Function0 flower, int i, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.action = action;
        this.after = after;
        this.flower = flower;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Variant 0 draws MosaicEraseButton and any other byte value falls through to EraseIcon;
        // the second invoke argument is ignored in both branches.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                Modifier modifier = this.modifier;
                Function0 function0 = this.action;
                TextLayoutUtils.MosaicEraseButton(modifier, function0, this.after, this.flower, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                Modifier modifier2 = this.modifier;
                Function0 function02 = this.action;
                MosaicEditorUtils.EraseIcon(modifier2, function02, this.after, this.flower, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
