/*
 * Single-instance supplier that returns a new, empty HashMap on each get call.
 */
package unnamed;

import java.util.HashMap;

public enum HashMapSupplier implements ValueProvider8 {
    INSTANCE;

    @Override
    public final Object get() {
        return new HashMap();
    }
}
