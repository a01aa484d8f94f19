/*
 * Runs a TaskWorker on a thread, with a byte code choosing the behavior. Codes 0 to 3 just call
 * process(); any other code first clears the worker's running flag and then calls process().
 */
package unnamed;

public final class ByteTaskRunnable implements Runnable {
    public final byte taskType;
    public final TaskWorker  target;

    public ByteTaskRunnable(TaskWorker task, byte b) {
        taskType = b;
        target = task;
    }

    @Override
    public final void run() {
        final int type = this.taskType;
        final TaskWorker task = this.target;
        switch (type) {
            case 0:
                task.process();
                return;
            case 1:
                task.process();
                return;
            case 2:
                task.process();
                return;
            default:
                break;
            case 3:
                task.process();
                return;
        }

        // Reached only for codes outside 0..3; for example, code 7 sets running to false before
        // processing.
        task.running.set(false);
        task.process();
    }
}
