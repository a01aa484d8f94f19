/*
 * Holds a value that getValue either returns directly or takes from a lazy built around a
 * supplier; which one depends on the constructor that ran.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

public final class LazyValue4 implements AnimatedFloat {
    public final byte kind;

    public final Object value;

    /**
     * kind 0 computes its value through a lazy made with LazyThreadSafetyMode.NONE, read on each getValue
     */
    public LazyValue4(Function0 function0) {
        this.kind = 0;
        LazyValue lazy = DefaultRegistry.createLazy(LazyThreadSafetyMode.NONE, function0);
        this.value = lazy;
    }

    @Override
    public final Object getValue() {
        byte b = this.kind;
        Object obj = this.value;
        switch (b) {
            case 0:
                // Kind 0 delegates every call to the lazy. Kind 1, set by the Object constructor,
                // returns the stored value unchanged, even when it is null.
                return ((LazyValue) obj).getValue();
            default:
                return obj;
        }
    }

    public LazyValue4(Object obj) {
        this.kind = 1;
        this.value = obj;
    }
}
