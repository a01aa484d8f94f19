/*
 * Runs submitted tasks one at a time on a delegate executor, by queueing them and submitting one
 * shared worker. runState and runSequence, guarded by the queue's lock, track whether the worker
 * is already scheduled. While state is 3 or 4, new tasks are only queued; otherwise the task is
 * wrapped and queued, and the worker is submitted.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

    public final Executor delegate;

    public int runState = 1;

    public long runSequence = 0;

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public final QueueWorker worker = new QueueWorker(this);

    public SequentialExecutor(Executor executor) {
        CoroutineUtils.requireNonNull(executor);
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        boolean removed;
        CoroutineUtils.requireNonNull(runnable);
        long oldRunSequence;
        QueuedTask queuedTask;
        synchronized (this.queue) {
            int state = this.runState;
            if (state == 4 || state == 3) {
                this.queue.add(runnable);
                return;
            }
            oldRunSequence = this.runSequence;
            queuedTask = new QueuedTask(runnable, (byte) 1);
            this.queue.add(queuedTask);
            this.runState = 2;
        }
        try {
            // The delegate is called outside the lock, so a slow or throwing delegate never holds
            // up other submitters.
            this.delegate.execute(this.worker);
        } catch (Error | RuntimeException e) {
            synchronized (this.queue) {
                int state = this.runState;
                removed = true;
                // The wrapped task is withdrawn only while state is 1 or 2 and it is still queued;
                // a rejection whose task was already gone is swallowed, and anything else is
                // rethrown.
                if ((state != 1 && state != 2) || !this.queue.removeLastOccurrence(queuedTask)) {
                    removed = false;
                }
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        if (this.runState == 2) {
            synchronized (this.queue) {
                // State moves to 3 only if runSequence is unchanged, meaning no worker run has
                // advanced it since this submission.
                if (this.runSequence == oldRunSequence && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    public String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + String.valueOf(this.delegate) + "}";
    }
}
