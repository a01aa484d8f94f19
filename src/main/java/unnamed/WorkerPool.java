/*
 * Fixed set of workers built from one ThreadFactory and handed out in round-robin order by a
 * running counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerPool {
    public final int size;
    public final PoolWorker[] workers;
    public long counter;

    public WorkerPool(int size, ThreadFactory threadFactory) {
        this.size = size;
        workers = new PoolWorker[size];
        for (int i = 0; i < size; i++) {
            workers[i] = new PoolWorker(threadFactory);
        }
    }

    public final PoolWorker nextWorker() {
        // Size 0 returns the shared shutdown worker instead of reaching a modulo by zero.
        if (size == 0) {
            return ComputationPool.SHUTDOWN_WORKER;
        }
        // With size 3, successive calls pick indices 0, 1, 2, 0.
        int index = (int) (counter++ % size);
        return workers[index];
    }
}
