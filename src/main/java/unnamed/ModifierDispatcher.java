/*
 * Restarts one of two guide-text composables, chosen by `kind`, with a stored modifier and two
 * integers.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierDispatcher implements Function2 {
    /**
     * 0 selects `GuideHintText`; any other value selects `GuideStepText`.
     */
    public final byte kind;
    public final Modifier modifier;
    public final int index;
    public final int count;

    /**
     * Argument order differs from field order: `i` becomes `index` and `i2` becomes `count`.
     */
    public ModifierDispatcher(Modifier modifier2, int i, int i2, int i3, byte b) {
        this.kind = b;
        this.modifier = modifier2;
        this.index = i;
        this.count = i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int count = this.count;
        int index = this.index;
        Modifier modifier2 = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                BeautyPanelUi.GuideHintText(modifier2, index, count, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                BeautyPanelKt.GuideStepText(modifier2, index, count, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
