/*
 * Chains tasks through the FlowChannel in tail. Each enqueue or submit call chains a new task onto
 * the current tail on executor and stores the result as the new tail, starting from
 * TaskFactory.completed(null). Both update tail under the same lock, so concurrent calls each
 * chain onto the latest tail and none is lost. execute goes straight to executor and never joins
 * the chain.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;
    public FlowChannel tail = TaskFactory.completed(null);

    public SerialExecutor2(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final FlowChannel enqueue(Runnable runnable) {
        synchronized (this.lock) {
            // Runnables are wrapped with tag 20 and Callables with tag 19; this is the only
            // difference between enqueue and submit.
            StateHolder3 stateHolder3 = new StateHolder3(runnable, (byte) 20);
            Executor executor = this.executor;
            this.tail = this.tail.chain(executor, stateHolder3);
            return this.tail;
        }
    }

    public final FlowChannel submit(Callable callable) {
        synchronized (this.lock) {
            StateHolder3 stateHolder3 = new StateHolder3(callable, (byte) 19);
            Executor executor = this.executor;
            this.tail = this.tail.chain(executor, stateHolder3);
            return this.tail;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
