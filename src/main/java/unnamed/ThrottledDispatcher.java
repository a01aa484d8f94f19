package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes values to the callback only when the gate accepts them.
 */
public final class ThrottledDispatcher {

    public final Function1 callback;
    public final MultiTypeWrapper gateState;

    public ThrottledDispatcher(Function1 callback) {
        this.callback = callback;
        this.gateState = new MultiTypeWrapper((byte) 14);
    }

    /**
     * A rejected value is dropped without calling the callback.
     */
    public final void dispatch(String value) {
        if (((ChildSet) ((LazyValue) this.gateState.value).getValue()).accept(value)) {
            this.callback.invoke(value);
        }
    }
}
