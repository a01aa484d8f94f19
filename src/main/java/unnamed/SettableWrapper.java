/*
 * Forwards setter lookup and writes to the delegate target, which is cast to SettableFunction on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SettableWrapper extends DelegatingNamedProperty implements SettableFunction {
    @Override
    public final ValueSetter getSetter() {
        // A target that is not a SettableFunction fails here with ClassCastException.
        SettableFunction delegate = (SettableFunction) this.target();
        return delegate.getSetter();
    }

    @Override
    public final void set(Object value) {
        SettableFunction delegate = (SettableFunction) this.target();
        delegate.set(value);
    }

    public SettableWrapper(String name, Function0 initializer) {
        super(name, initializer);
    }
}
