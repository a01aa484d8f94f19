/*
 * Runs execute inside run and passes any Exception it throws to errorCallback through
 * setException. With no callback the exception is dropped, and Errors are not caught.
 */
package unnamed;

public abstract class ErrorReportingTask implements Runnable {
    public final TaskSource3 errorCallback;

    public ErrorReportingTask() {
        this.errorCallback = null;
    }

    public ErrorReportingTask(TaskSource3 taskSource3) {
        this.errorCallback = taskSource3;
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskSource3 taskSource3 = this.errorCallback;
            if (taskSource3 != null) {
                taskSource3.setException(e);
            }
        }
    }
}
