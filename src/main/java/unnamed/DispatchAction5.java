/*
 * Restartable composable body for Compose: invoke casts its first argument to the Composer and
 * re-runs one of two composable functions with the stored modifier, flag and factory. The kind
 * byte picks the function, and each branch supplies its own fixed base changed value through
 * updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchAction5 implements Function2 {
    /**
     * Chooses the branch in invoke: 0 re-runs switchItem, and every other kind re-runs
     * renderOriginalOption.
     */
    public final byte kind;
    public final boolean flag;
    public final Function0 factory;
    public final Modifier scope;

    public DispatchAction5(Modifier scope, boolean flag, Function0 factory, int placeholder, byte kind) {
        super();
        this.kind = kind;
        this.scope = scope;
        this.flag = flag;
        this.factory = factory;
    }

    // The kind-1 constructor (int, Function0, Modifier, boolean) stands with case 1 in ComposableLambdaBranch.tintedIconRestart.

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                Function0 factory = this.factory;
                boolean flag = this.flag;
                Modifier scope = this.scope;
                // Kind 0 passes 7 as the base changed value, while the default branch passes 1.
                ComposeUtf8Helpers.switchItem(RecomposeScopeImplKt.updateChangedFlags(7), composer, factory, scope, flag);
                return unit;
            }
            // case 1 (renderTintedIcon's restart) is ComposableLambdaBranch.tintedIconRestart.
            default: {
                Function0 factory = this.factory;
                boolean flag = this.flag;
                Modifier scope = this.scope;
                SkinToneUiKt.renderOriginalOption(RecomposeScopeImplKt.updateChangedFlags(1), composer, factory, scope, flag);
                return unit;
            }
        }
    }
}
