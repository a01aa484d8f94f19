package unnamed;

/**
 * mode 0 completes the task; any other mode cancels its future, allowing interruption
 */
public final class CancelOrCompleteTask implements Runnable {
    public final byte mode;
    public final ScheduledOperation task;

    public CancelOrCompleteTask(ScheduledOperation task, byte mode) {
        this.mode = (byte) mode;
        this.task = task;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            task.complete();
        } else {
            task.future.cancel(true);
        }
    }
}
