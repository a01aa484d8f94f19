/*
 * Collects prefetch requests for a LazyPrefetcher; each enqueue call adds at most one request to
 * the pending list.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;

public final class RequestQueue {
    public final LazyPrefetcher owner;
    public final int capacity;
    public final ArrayList pending;

    public RequestQueue(LazyPrefetcher lazyPrefetcher, int i) {
        this.owner = lazyPrefetcher;
        this.capacity = i;
        this.pending = new ArrayList();
    }

    public final void enqueue(int i) {
        LazyPrefetcher lazyPrefetcher = this.owner;
        CacheEditor composer = lazyPrefetcher.composer;
        // Without a composer on the owner, the index is dropped silently; otherwise the request
        // captures the composer, the index and the owner's pending queue as they are now.
        if (composer == null) {
            return;
        }
        VariantHolder pendingQueue = lazyPrefetcher.pendingQueue;
        this.pending.add(new PrefetchRequest(composer, i, pendingQueue, null));
    }
}
