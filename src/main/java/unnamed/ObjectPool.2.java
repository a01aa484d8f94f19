/*
 * Keeps a queue of submitted creation tasks ahead of demand. take first tops the queue up to one
 * pending task, then removes the oldest. The caller therefore always gets a future, whose result
 * may still be in progress. Both methods are synchronized on the pool.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

public final class ObjectPool
{
    public final Callable factory;
    public final CloseableExecutorService creator;
    public final LinkedBlockingDeque queue;
    
    public ObjectPool(final TaskCallable factory, final CloseableExecutorService creator) {
        this.queue = new LinkedBlockingDeque();
        this.factory = factory;
        this.creator = creator;
    }
    
    public final synchronized void fillTo(final int n) {
        // Submits only the shortfall, so a queue already holding n or more tasks gets no new ones.
        for (int i = n - this.queue.size(), j = 0; j < i; ++j) {
            this.queue.add(((WrappedExecutorService)this.creator).submitCallable(this.factory));
        }
    }
    
    public final synchronized Future2 take() {
        this.fillTo(1);
        return (Future2) this.queue.poll();
    }
}
