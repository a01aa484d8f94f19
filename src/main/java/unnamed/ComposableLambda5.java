/*
 * Holds the arguments of one retouch composable so it can be called again with a new Composer,
 * with the variant choosing which of four composables runs. Each call passes the stored value,
 * renderer and changed mask along, so the composable restarts with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda5 implements Function2 {
    public final byte variant;
    public final int value;
    public final ContentRenderer renderer;
    public final int changed;

    public ComposableLambda5(int value, ContentRenderer renderer, int changed, byte variant) {
        this.variant = variant;
        this.value = value;
        this.renderer = renderer;
        this.changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        ContentRenderer contentRenderer = this.renderer;
        int value = this.value;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // Sets the lowest bit of the stored mask before updateChangedFlags adjusts it, the
                // same way for every variant.
                RetouchComposablesKt.OptionGroup(value, contentRenderer, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                RetouchComposablesKt.TelsaTecToggle(value, contentRenderer, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                RetouchComposablesKt.ThemedSurface(value, contentRenderer, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Any variant above 2 goes to FaceEditActions.
            default:
                RetouchComposablesKt.FaceEditActions(value, contentRenderer, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
