/*
 * Runs a worker's process() when the task runs, with the byte type choosing how the target is
 * read: types 0 and 1 cast it to the worker itself, and any other value treats it as a holder and
 * uses its worker field.
 */
package unnamed;

public final class ActionWrapper implements TaskRunnable {
    public final byte type;

    public final Object target;

    public ActionWrapper(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void runTask() {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((TaskWorker) target).process();
                return;
            case 1:
                ((TaskWorker) target).process();
                return;
            default:
                ((TaskHolder) target).worker.process();
                return;
        }
    }
}
