/*
 * A Runnable base whose run calls execute and passes any thrown Exception to the optional
 * callback. With no callback the exception is dropped, and Errors are not caught.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable {
    public final TaskSource3 callback;

    public SafeRunnable(TaskSource3 taskSource3) {
        this.callback = taskSource3;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskSource3 taskSource3 = this.callback;
            if (taskSource3 != null) {
                taskSource3.onError(e);
            }
        }
    }

    public SafeRunnable() {
        this(null);
    }
}
