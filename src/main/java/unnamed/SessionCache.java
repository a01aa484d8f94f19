/*
 * Holds a lazily created store and an insertion-ordered map wrapped for synchronized access, with
 * a volatile static field for a shared instance.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionCache {

    public static final TrialExpiresNoticeManager DEFAULT_TAG = new TrialExpiresNoticeManager((byte) 5);
    public final LazyValue store;
    /**
     * Volatile, so a write made on one thread is seen by readers on other threads.
     */
    public static volatile SessionCache instance;
    public final Map entries;

    public SessionCache() {

        StateAccessor stateAccessor = StateAccessor.instanceAlt;
        this.store = new LazyValue(stateAccessor, null);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Single calls lock the map, but iterating over entries still needs a synchronized block
        // on the map itself, as Collections.synchronizedMap requires.
        Map mapSynchronizedMap = Collections.synchronizedMap(linkedHashMap);

        this.entries = mapSynchronizedMap;
    }
}
