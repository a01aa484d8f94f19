package unnamed;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

/**
 * Passes values to the callback only when the gate accepts them.
 */
public final class ThrottledDispatcher {

    public final Function1 callback;
    public final LazyValue gateState;

    public ThrottledDispatcher(Function1 callback) {
        this.callback = callback;
        // MultiTypeWrapper kind 14: a lazy ChildSet (LazyInstanceFactory 13), a copy of androidx's
        // MutableScatterSet.
        this.gateState = new LazyValue(() -> new MutableScatterSet(), null);
    }

    /**
     * A rejected value is dropped without calling the callback.
     */
    public final void dispatch(String value) {
        // The gate's accept is the set's add: true the first time a value comes.
        if (((MutableScatterSet) this.gateState.getValue()).add(value)) {
            this.callback.invoke(value);
        }
    }
}
