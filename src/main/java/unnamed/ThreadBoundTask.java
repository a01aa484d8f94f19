/*
 * Runs a task on whatever thread calls run, then disposes its scheduler. It records the running
 * thread so that a dispose from that thread can shut an ExecutorWorker's executor down directly. A
 * dispose from any other thread, or with another kind of scheduler, calls dispose on the scheduler
 * instead.
 */
package unnamed;

public final class ThreadBoundTask implements Disposable, Runnable {
    public final Scheduler scheduler;
    public final Runnable task;
    public Thread runningThread;

    public ThreadBoundTask(Runnable runnable, Scheduler scheduler) {
        this.task = runnable;
        this.scheduler = scheduler;
    }

    @Override
    public final void dispose() {
        // Disposing from the running thread shuts its executor down directly.
        if (this.runningThread == Thread.currentThread()) {
            Scheduler scheduler = this.scheduler;
            if (scheduler instanceof ExecutorWorker) {
                ExecutorWorker worker = (ExecutorWorker) scheduler;
                // The disposed flag makes repeated disposes shut the executor down only once.
                if (!worker.disposed) {
                    worker.disposed = true;
                    worker.executor.shutdown();
                    return;
                }
                return;
            }
        }
        this.scheduler.dispose();
    }

    @Override
    public final void run() {
        this.runningThread = Thread.currentThread();
        try {
            try {
                this.task.run();
            } catch (Throwable e) {
                // Each throwable first goes through RxPlugins.throwIfFatal; if that returns, the
                // throwable is rethrown unchanged and the finally block still disposes.
                RxPlugins.throwIfFatal(e);
                throw e;
            }
        } finally {
            // dispose runs before runningThread is cleared, so this call still sees the current
            // thread and takes the direct path for an ExecutorWorker.
            dispose();
            this.runningThread = null;
        }
    }
}
