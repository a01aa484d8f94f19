/*
 * Wraps a Runnable for Task3's TaskBase and reports any failure through onFailure before passing
 * it on.
 */
package unnamed;

public final class TaskRunnable5 extends Task3.TaskBase implements Runnable {
    public final Runnable task;

    public TaskRunnable5(Runnable task) {
        // The task is required; null is rejected at construction.
        if (task == null) {
            throw new NullPointerException();
        }
        this.task = task;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable failure) {
            // Any Throwable, including Error, is reported first and then rethrown unchanged.
            onFailure(failure);
            throw failure;
        }
    }

    @Override
    public final String describe() {
        // Produces text such as "task=[" + the task's toString + "]".
        return "task=[" + this.task + "]";
    }
}
