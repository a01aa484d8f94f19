/*
 * Wraps a Runnable so it can be cancelled. After dispose sets the volatile flag and disposes the
 * TaskWorker, run does nothing. A task that throws disposes the wrapper, is reported to
 * RxPlugins.onError and is rethrown to the caller.
 */
package unnamed;

public final class DisposableRunnable implements DisposableItem, Runnable {

    public final Runnable task;
    public final TaskWorker disposable;
    public volatile boolean disposed;

    public DisposableRunnable(Runnable task, TaskWorker disposable) {
        this.task = task;
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        disposed = true;
        disposable.dispose();
    }

    @Override
    public final void run() {
        if (disposed) {
            return;
        }
        try {
            task.run();
        } catch (Throwable e) {
            dispose();
            RxPlugins.onError(e);
            throw e;
        }
    }
}
