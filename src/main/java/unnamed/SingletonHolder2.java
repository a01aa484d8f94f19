/*
 * Creates one instance in the static initializer when the class is first initialized and exposes
 * it through INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Singleton 持有者 */
public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE;

    static {
        SingletonHolder2 holder = new SingletonHolder2();
        new LinkedHashMap<>();
        INSTANCE = holder;
    }
}
