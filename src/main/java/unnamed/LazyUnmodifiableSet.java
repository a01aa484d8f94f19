/*
 * On its first call, collects each provider's get() result into a concurrent set and then drops
 * the provider set. Every call returns an unmodifiable view of the collected set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyUnmodifiableSet implements Provider5 {
    public volatile Set providers;
    public volatile Set resolved;

    @Override
    public final Object get() {
        // Double-checked locking on the volatile field lets later calls skip the lock. The
        // providers must be set before the first call, since they are nulled after use.
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    this.resolved = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (Provider5 provider : (Set<Provider5>) this.providers) {
                            this.resolved.add(provider.get());
                        }
                        this.providers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.resolved);
    }
}
