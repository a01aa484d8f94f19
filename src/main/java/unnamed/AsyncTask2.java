/*
 * Base for Runnable work that subclasses supply through execute; run wraps it so that an Exception
 * is handed to an optional callback instead of escaping.
 */
package unnamed;

public abstract class AsyncTask2 implements Runnable {
    /**
     * May be null (the no-argument constructor passes null), in which case caught exceptions are
     * dropped without notice.
     */
    public final TaskSource3 callback;

    public AsyncTask2() {
        this(null);
    }

    public AsyncTask2(TaskSource3 callback) {
        this.callback = callback;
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
}
