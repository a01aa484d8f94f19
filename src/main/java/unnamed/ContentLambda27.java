package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that re-invokes renderToggleRow with the captured arguments.
 */
public final class ContentLambda27 implements Function2 {
    public final BodyStateHolder  content;
    public final ReshapeParamOption state;
    public final Function0 composer;
    public final Modifier modifier;
    public final short flags;
    public final byte index;

    public ContentLambda27(BodyStateHolder content, ReshapeParamOption state, Function0 composer, Modifier modifier, int flags, int index) {
        this.content = content;
        this.state = state;
        this.composer = composer;
        this.modifier = modifier;
        // Narrowed on store: flags outside short range and index outside byte range wrap around.
        this.flags = (short)flags;
        this.index = (byte)index;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is forced on in the stored flags before lbi.h.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableLambdaBranch.renderToggleRow(this.content, this.state, this.composer, this.modifier, composer, flags, this.index);
        return Unit.INSTANCE;
    }
}
