/*
 * Base for future types that keeps a volatile int state and a volatile Set of listeners, and
 * chooses one shared helper, SAFE_HELPER, when the class loads, reporting a failed construction
 * through LOG at SEVERE.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public abstract class AtomicStateBase extends AbstractFutureBase {
    public static final ClassLogger LOG;
    public static final CropComposables SAFE_HELPER;
    public volatile int state;
    public volatile Set listeners;

    static {
        LOG = new ClassLogger(AtomicStateBase.class, (byte) 1);
        // Falls back to the synchronized helper when the atomic one cannot be created.
        CropComposables casAtomicHelper;
        // The catch only records the Throwable, even an Error, and logging happens after
        // SAFE_HELPER has been assigned.
        Throwable thrown = null;
        try {
            casAtomicHelper = new CasAtomicHelper();
        } catch (Throwable t) {
            thrown = t;
            casAtomicHelper = new SynchronizedAtomicHelper();
        }
        SAFE_HELPER = casAtomicHelper;
        if (thrown != null) {
            LOG.getLogger().logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", thrown);
        }
    }
}
