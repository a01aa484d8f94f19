/*
 * When run, hands the executor's delegate a new ExecutorTaskRunnable that wraps the task and
 * callback, with that runnable's mode derived from this task's own mode.
 */
package unnamed;

public final class ExecutorDispatchTask implements Runnable {
    public final byte mode;
    public final ExecutorService2 executor;
    public final Runnable task;
    public final MultiTypeWrapper callback;

    public ExecutorDispatchTask(ExecutorService2 executor, Runnable task, MultiTypeWrapper callback, byte mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        MultiTypeWrapper callback = this.callback;
        Runnable task = this.task;
        ExecutorService2 executor = this.executor;
        // Modes are mapped rather than copied: 0 stays 0, 1 becomes 2, and any other value becomes
        // 1; each branch only submits the runnable and returns.
        switch (mode) {
            case 0:
                executor.delegate.execute(new ExecutorTaskRunnable(task, callback, (byte) 0));
                return;
            case 1:
                executor.delegate.execute(new ExecutorTaskRunnable(task, callback, (byte) 2));
                return;
            default:
                executor.delegate.execute(new ExecutorTaskRunnable(task, callback, (byte) 1));
                return;
        }
    }
}
