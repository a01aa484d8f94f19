/*
 * Holds session state in concurrent maps plus a lazily built controller handle. The constructor
 * prepares the lazy values and maps and puts counters at -1. getLazyValue creates the handle from
 * the default handler supplier on first access.
 */
package unnamed;

import android.os.Handler;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    /**
     * Not set by the constructor, so it stays null until assigned elsewhere.
     */
    public Handler handler;
    public final LazyValue lazyValue;
    /**
     * Starts at -1.
     */
    public int currentIndex;
    /**
     * Each map starts with initial capacity 16 and allows concurrent reads and writes.
     */
    public final ConcurrentHashMap sessionsById;
    public final ConcurrentHashMap sessionsByKey;
    public final ConcurrentHashMap pending;
    /**
     * Starts at -1, like currentIndex.
     */
    public long lastTimestamp;

    public SessionRegistry() {
        SingletonFactory defaultHandlerSupplier = SingletonFactory.defaultHandlerSupplier;
        this.lazyValue = new LazyValue(defaultHandlerSupplier, null);
        SingletonFactory preferencesSupplier = SingletonFactory.preferencesSupplier;
        // This lazy value and the ones built later in the constructor are not kept in fields.
        new LazyValue(preferencesSupplier, null);
        this.currentIndex = -1;
        this.sessionsById = new ConcurrentHashMap<>(16);
        this.sessionsByKey = new ConcurrentHashMap<>(16);
        new HashSet<>();
        this.pending = new ConcurrentHashMap<>(16);
        new HashSet<>();
        SingletonFactory threadPoolFactory = SingletonFactory.threadPoolFactory;
        new LazyValue(threadPoolFactory, null);
        this.lastTimestamp = -1L;
    }

    public final ControllerHandle getLazyValue() {
        // The first call runs the supplier; the result must be a ControllerHandle, or the cast
        // throws.
        return (ControllerHandle) this.lazyValue.getValue();
    }
}
