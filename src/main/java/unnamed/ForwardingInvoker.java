/*
 * Replays an ItemRow composable call with arguments captured at construction: invoke casts its
 * first argument to a Composer, then calls ItemRow with the stored modifier, flags, padding,
 * enabled flag, id and two callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ForwardingInvoker implements Function2 {
    public final Modifier owner;
    public final int flags;
    public final Padding param;
    public final boolean enabled;
    public final long id;
    public final Function0 primary;
    public final Function0 secondary;
    public final int mask;

    public ForwardingInvoker(Modifier modifier, int i, Padding padding, boolean z, long j, Function0 function, Function0 function2, int i2) {
        this.owner = modifier;
        this.flags = i;
        this.param = padding;
        this.enabled = z;
        this.id = j;
        this.primary = function;
        this.secondary = function2;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored mask, with its lowest bit set, goes through updateChangedFlags; for example,
        // mask 4 becomes 5 before the conversion.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        ItemRowKt.ItemRow(this.owner, this.flags, this.param, this.enabled, this.id, this.primary, this.secondary, composer, changed);
        return Unit.INSTANCE;
    }
}
