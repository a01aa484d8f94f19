/*
 * A two-argument callback that re-runs one of two composable render functions with its captured
 * arguments. The constructor used sets kind: 0 for a ModifierChain target, 1 for a
 * ComposeContentFactory. invoke takes the Composer and a boxed Integer, then calls the matching
 * render with a changed mask from RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RenderFunction implements BiCallback {
    public final byte kind;
    public final int flags;
    public final Object target;
    public final float amount;
    public final ComposableBlock paint;

    public RenderFunction(int flags, ComposeContentFactory factory, float amount, ComposableBlock paint, int changed) {
        this.kind = 1;
        this.flags = flags;
        this.target = factory;
        this.amount = amount;
        this.paint = paint;
    }

    public RenderFunction(ModifierChain modifier, int flags, float amount, ComposableBlock paint, int changed) {
        this.kind = 0;
        this.target = modifier;
        this.flags = flags;
        this.amount = amount;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object composer, Object depth) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ModifierChain modifier = (ModifierChain) target;
                Composer handle = (Composer) composer;
                ((Integer) depth).getClass();
                // The boxed Integer is only null-checked above, and its value is never used.
                int updated = RecomposeScopeImplKt.updateChangedFlags(3073);
                CapacityCalc.render(modifier, this.flags, this.amount, this.paint, handle, updated);
                return result;
            }
            default: {
                // Any kind other than 0 takes this branch; here render takes flags before the
                // factory, while the modifier branch puts the modifier first.
                ComposeContentFactory factory = (ComposeContentFactory) target;
                Composer handle = (Composer) composer;
                ((Integer) depth).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(1600903);
                ComposeBinding.render(this.flags, factory, this.amount, this.paint, handle, updated);
                return result;
            }
        }
    }
}
