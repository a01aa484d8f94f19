/*
 * Runs submitted tasks one at a time on a delegate executor. execute queues each runnable wrapped
 * in a SerialTask under the lock and starts it only when no task is active. scheduleNext takes the
 * next queued task as active and hands it to the delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public static final String TAG = Logger3.createTag("SerialExecutorImpl");
    public Runnable active;
    public final ArrayDeque tasks;
    public final Object lock;
    public final Executor executor;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            try {
                this.executor.execute(runnable);
            } catch (Throwable th) {
                Logger3.getSharedInstance().errorThrowable(TAG, "Delegate executor failed to execute", th);
                // Clears active after a failed hand-off, so a later execute starts scheduling
                // again rather than waiting on a task that never ran; the error is then rethrown.
                this.active = null;
                throw th;
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, runnable, (byte) 9));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
