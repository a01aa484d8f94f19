package unnamed;

import androidx.compose.runtime.ComputedValueHolder;

public final class ComposableStateWrapper extends androidx.compose.runtime.b {
    public final ComputedValueHolder stateHolder;

    public ComposableStateWrapper(mf6 function1) {
        super(new CompositionLocalDefaults((byte) 17));
        this.stateHolder = new ComputedValueHolder(function1);
    }

    /**
     * The holder is created once per wrapper and returned from every call.
     */
    @Override
    public final ValueHolder b() {
        return this.stateHolder;
    }
}
