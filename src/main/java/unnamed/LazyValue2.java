/*
 * Computes a value on the first getValue by calling the initializer, caches it and then drops the
 * initializer. The UNINITIALIZED sentinel marks the state before the value has been computed.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class LazyValue2 implements Lazy, Serializable {
    public Object _value;
    public Function0 initializer;

    @Override
    public final Object getValue() {
        Object value = this._value;
        if (value == Alignment3.UNINITIALIZED) {
            Function0 it = this.initializer;
            value = it.invoke();
            this._value = value;
            // Clearing the initializer releases whatever it captured once the value is stored.
            this.initializer = null;
        }

        return value;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != Alignment3.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization; it reports the placeholder text until a value
        // exists.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
