/*
 * Returns the one object given at construction from map, call and get alike; map ignores its
 * argument, so every input maps to that same object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantSupplier implements Callable, ValueProvider8, Mapper2 {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object map(Object obj) {
        return this.value;
    }

    @Override
    public Object call() {
        return this.value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
