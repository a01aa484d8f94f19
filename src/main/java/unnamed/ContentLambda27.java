/*
 * Restart lambda that lets Compose call ComposableLambdaBranch.renderToggleRow again with the
 * arguments it captured, rebuilding the change flags from the stored value.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda27 implements Function2 {
    public final BodyStateHolder  state;
    public final ReshapeParamOption option;
    public final Function0 onClick;
    public final Modifier modifier;
    public final short flags;
    public final byte defaultsMask;

    public ContentLambda27(BodyStateHolder state, ReshapeParamOption option, Function0 onClick, Modifier modifier, int flags, int defaultsMask) {
        this.state = state;
        this.option = option;
        this.onClick = onClick;
        this.modifier = modifier;
        // Narrowed on store: flags outside short range and defaultsMask outside byte range wrap around.
        this.flags = (short)flags;
        this.defaultsMask = (byte)defaultsMask;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // ORing in 1 marks the call as forced; updateChangedFlags then rederives the per-argument
        // change bits from the saved ones for this call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableLambdaBranch.renderToggleRow(this.state, this.option, this.onClick, this.modifier, composer, flags, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
