/*
 * Compose restart lambda that, when invoked with a Composer, renders one of two composables for
 * the stored target and state, chosen by the kind byte.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopedInvoker3 implements Function2 {

    public final ScopeTarget target;
    public final byte kind;
    public final ScopeState state;

    public ScopedInvoker3(final ScopeTarget target, final ScopeState state, final int k, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object object, final Object changed) {
        byte kind = this.kind;
        Unit instance = Unit.INSTANCE;
        ScopeState scopeState = this.state;
        ScopeTarget scopeTarget = this.target;
        Composer composer = (Composer)object;
        ((Integer)changed).getClass();
        // The changed flags are rebuilt from the constant 1, not from the incoming argument, which
        // is only null-checked.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // Kind 0 calls ItemPredicate.bindTarget; any other value calls
        // BeautySkinController.CropInfoPanel.
        switch (kind){
            case 0: ItemPredicate.bindTarget(scopeTarget, scopeState, composer, i);return instance;
            default: BeautySkinController.CropInfoPanel(scopeTarget, scopeState, composer,i); return instance;
        }
    }
}
