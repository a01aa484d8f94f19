/*
 * Lazily creates one shared instance through SingletonFactory, using double-checked locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Singleton {
    /**
     * Declared volatile so a thread that sees a non-null value also sees the fully built object.
     */
    public static volatile Singleton instance;
    public static final Singleton emptyInstance = new Singleton();

    public static Singleton getInstance() {
        Singleton singleton = instance;
        if (singleton != null) {
            return singleton;
        }
        synchronized (Singleton.class) {
            // Checked again under the lock so two racing callers never both call create.
            Singleton singleton2 = instance;
            if (singleton2 != null) {
                return singleton2;
            }
            int version = Defaults.version;
            Singleton fromEmptyInstance = SingletonFactory.create();
            instance = fromEmptyInstance;
            return fromEmptyInstance;
        }
    }

    static {
        Map mapEmptyMap = Collections.EMPTY_MAP;
    }
}
