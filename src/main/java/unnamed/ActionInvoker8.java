/*
 * Captures the arguments of one ItemPredicate.draw call and, when invoked with a Composer, repeats
 * that call with them; the second invocation argument is checked but its value is never used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker8 implements Function2 {

    public final Modifier state;

    public final LipstickStyle config;

    public final boolean enabled;

    public final float width;

    public final float height;

    public final Function0 callback;

    public ActionInvoker8(Modifier state, LipstickStyle config, boolean enabled, float width, float height, Function0 callback, int i) {
        this.state = state;
        this.config = config;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        Composer composer2 = (Composer) composer;
        ((Integer) arg).getClass();
        // The second argument is only cast to Integer and null-checked just above, so a null or
        // non-Integer value throws; a fixed 7 goes through updateChangedFlags instead of any
        // incoming flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        ItemPredicate.draw(this.state, this.config, this.enabled, this.width, this.height, this.callback, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
