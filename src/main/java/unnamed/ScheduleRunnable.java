/*
 * Moves queue processing onto the runner's executor: mode 0 posts a mode 1 instance to
 * runner.executor, and any other mode calls processQueue on whichever thread runs it.
 */
package unnamed;

public final class ScheduleRunnable implements Runnable {
    public final byte mode;
    public final ServiceRunner runner;

    public ScheduleRunnable(ServiceRunner runner, byte mode) {
        this.mode = mode;
        this.runner = runner;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ServiceRunner runner = this.runner;
        switch (mode) {
            case 0:
                {
                    ScheduleRunnable next = new ScheduleRunnable(runner, (byte) 1);
                    runner.executor.execute(next);
                    return;
                }
            default:
                runner.processQueue();
                return;
        }
    }
}
