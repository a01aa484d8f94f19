/*
 * Compose restart block that calls FontComposables.FontSelectorWithState again with its captured
 * content, modifier, three Function1 callbacks and mode. Unlike a restart that starts from 1, it
 * keeps the caller's changed flags and adds bit 0 before passing them through updateChangedFlags.
 * The composer is the first argument. The Integer second argument is checked by the cast, but its
 * value is not used.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class InvokeWithRetry implements Function2 {
    public final Function1 content;

    public final Modifier scope;

    public final Function1 first;

    public final Function1 second;

    public final Function1 third;

    /**
     * The changed flags of the original call, which are merged with 1 on every restart.
     */
    public final int flags;

    /**
     * Narrowed to a byte in the constructor, so only the low 8 bits of the int argument are kept.
     * For example, 256 is stored as 0.
     */
    public final byte mode;

    public InvokeWithRetry(Function1 content, Modifier scope,
                           Function1 state, Function1 callback, Function1 function13, int i,
                           int mode) {
        this.content = content;
        this.scope = scope;
        this.first = state;
        this.second = callback;
        this.third = function13;
        this.flags = i;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, stored flags of 6 become 7 before updateChangedFlags is applied.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function1 content = this.content;
        Modifier scopeInstance = this.scope;

        Function1 function1 = this.first;
        Function1 function12 = this.second;

        Function1 function13 = this.third;
        // Widened back to an int with its sign, so a constructor value of 200 comes back as -56.
        int mode = this.mode;

        FontComposables.FontSelectorWithState(content, scopeInstance, function1, function12, function13, composer, i, mode);
        return Unit.INSTANCE;
    }
}
