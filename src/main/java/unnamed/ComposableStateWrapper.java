/*
 * Wraps a function in a ComputedValueHolder once, at construction, and returns that same holder
 * from every call to b; the superclass gets a CompositionLocalDefaults built with 17.
 */
package unnamed;

import androidx.compose.runtime.ComputedValueHolder;
import kotlin.jvm.functions.Function1;

public final class ComposableStateWrapper extends androidx.compose.runtime.b {
    public final ComputedValueHolder stateHolder;

    public ComposableStateWrapper(Function1 function1) {
        super(new CompositionLocalDefaults((byte) 17));
        this.stateHolder = new ComputedValueHolder(function1);
    }

    @Override
    public final ValueHolder b() {
        return this.stateHolder;
    }
}
