/*
 * Runnable that does one of three things to a shared TaskTarget, picked by kind: set its ready
 * flag, call execute, or pass the target to its listener.
 */
package unnamed;

public final class DeferredTask4 implements Runnable {

    // 0: mark ready, 1: execute, otherwise: notify the listener
    public final byte kind;
    public final TaskTarget target;

    public DeferredTask4(TaskTarget controller, byte kind) {
        this.kind = kind;
        this.target = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                taskWarmup();
                break;
            case 1:
                taskInternal();
                break;
            default:
                taskLastListener();
                break;
        }
    }

    private void taskWarmup() {
        this.target.ready = true;
    }

    private void taskInternal() {
        this.target.execute();
    }

    private void taskLastListener() {
        // Once the target is released the listener is not called; otherwise a null listener throws
        // NullPointerException from getClass before onResult.
        if (this.target.released) {
            return;
        } else {
            ResultListener5 listener = this.target.listener;
            listener.getClass();
            listener.onResult(this.target);
            return;
        }
    }
}
