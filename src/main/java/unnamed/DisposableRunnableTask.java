/*
 * Runs a wrapped Runnable and records the executing thread in runner while it runs. On failure it
 * disposes the task, clears runner, reports the throwable to RxPlugins.onError and rethrows it.
 */
package unnamed;

public final class DisposableRunnableTask extends DirectTaskBase implements Runnable {
    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable th) {
            dispose();
            this.runner = null;
            RxPlugins.onError(th);
            throw th;
        }
    }

    public DisposableRunnableTask(Runnable runnable) {
        super(runnable);
    }
}
