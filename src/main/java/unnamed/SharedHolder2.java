/*
 * Holds a singleton INSTANCE and a Lazy built from Initializers.c. PUBLICATION mode may run that
 * initializer on several threads at once but keeps only one result.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class SharedHolder2 {

    public static final Lazy lazy;

    public static final SharedHolder2 INSTANCE;
    static {
        SharedHolder2 object = new SharedHolder2();
        INSTANCE = object;
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Initializers.c);
    }

}
