/*
 * A composable callback that draws one of several composables with a stored Modifier. The kind
 * byte picks which one: kinds 0 to 5 each call a different composable, and any other value falls
 * through to EmptyText. The changed flags from p1 are only null-checked, and fixed flags are
 * passed on instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {

    public final byte kind;
    public final Modifier modifier;

    public ModifierLambda(Modifier modifier, int i, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (kind) {
            case 0:
                LoadingComposables.ContentBox(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 1:
                MakeupPanels.drawIcon(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 2:
                Interpolation.e(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;

            case 3:
                // Kind 3 passes flags 1 where kinds 0, 1, 2, 4 and 5 pass 7.
                RetouchComposablesKt.DiscountIcons(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;


            case 4:
                ComposeUtf8Helpers.placeholderBox(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;


            case 5:
                PanelComposables.e(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
        }
        // Reached by any kind outside 0 to 5. It also passes flags 1.
        MediaComposablesKt.EmptyText(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
    }
}
