package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Two-way invoker selected by kind. Kind 1 draws a small coloured placeholder, and kind 0 forwards
 * to ContentRenderer.
 */
public final class ContentLambda22 implements Function2 {
    public final byte kind;
    public final boolean enabled;
    public final Object state;
    public final long color;

    // The kind-1 constructor (the reshape cell's trailing dot) stands with its branch in ComposableLambdaBranch.toggleDot.

    /**
     * Sets kind 0. state is the Function0 passed to ContentRenderer.
     */
    public ContentLambda22(final boolean enabled, final long color, final Function0 state, int tag) {
        super();
        this.kind = 0;
        this.enabled = enabled;
        this.color = color;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        if (kind != 0) {
            // kind 1 (the reshape cell's trailing dot) is ComposableLambdaBranch.toggleDot.
        } else {
            Function0 factory = (Function0) this.state;
            ((Integer) changed).getClass();
            // The renderer always receives the bits from RecomposeScopeImplKt.updateChangedFlags(1), whatever changed held. A
            // null changed fails on the line above.
            int bits = RecomposeScopeImplKt.updateChangedFlags(1);
            ContentRenderer.render(this.enabled, this.color, factory, (Composer) composer, bits);
        }

        return result;
    }
}
