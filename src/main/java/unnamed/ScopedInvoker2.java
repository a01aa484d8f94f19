/*
 * A function of a composer and changed flags that calls TextFieldKt.DecorationLabel again with the
 * captured key, state and content. This is the form Compose uses to restart a composable group.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ScopedInvoker2 implements Function2 {

    public final long key;
    public final ComposeState state;
    public final Function2 content;
    public final short flags;

    public ScopedInvoker2(long key, ComposeState composeState, Function2 content, int flags) {
        this.key = key;
        this.state = composeState;
        this.content = content;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The passed-in flags are only null-checked. The captured flags, with the low bit set, are
        // what is sent on, as Compose does when it restarts a group.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TextFieldKt.DecorationLabel(this.key, this.state, this.content, composer, h);
        return Unit.INSTANCE;
    }
}
