/*
 * Lazy that is handed its value at construction. getValue returns it unchanged, isInitialized is
 * always true, and toString shows "null" for a null value.
 */
package unnamed;

import kotlin.Lazy;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {
    public final Object value;

    public InitializedLazy(Object obj) {
        this.value = obj;
    }

    @Override // unnamed.Lazy
    public final Object getValue() {
        return this.value;
    }

    @Override // unnamed.Lazy
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
