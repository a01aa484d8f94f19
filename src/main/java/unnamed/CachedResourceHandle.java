/*
 * A closeable reference on a shared cache entry: closing it lowers the entry's reference count
 * under the pool's lock, and evicts the entry once the count reaches zero if an eviction was
 * already requested.
 */
package unnamed;

public final class CachedResourceHandle implements AutoCloseable {
    public boolean released;
    public final ResourceCache pool;
    public final CacheEntry entry;

    public CachedResourceHandle(ResourceCache pool, CacheEntry entry) {
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // The released flag makes a second close a no-op, so one handle never takes the count down
        // twice.
        if (!this.released) {
            this.released = true;
            ResourceCache pool = this.pool;
            synchronized (pool.lock) {
                CacheEntry entry = this.entry;
                entry.refCount--;
                // An entry is evicted only when both conditions hold; an entry still in use just
                // keeps its pending flag.
                if (entry.refCount == 0 && entry.evictPending) {
                    pool.evict(entry);
                }
            }
        }
    }
}
