/*
 * Empty Compose Modifier: every predicate holds, folding returns the initial value, and then
 * returns the other modifier, so it is the identity for chaining.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier EMPTY = new EmptyModifier();

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final Object foldIn(Object obj, Function2 operation) {
        return obj;
    }

    @Override
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
