/*
 * The mode byte is fixed at construction and read only in run, so an instance performs the same
 * step each time it runs.
 */
package unnamed;

/**
 * Runs the owner's start, stop or release step, chosen by mode.
 */
public final class TaskRunnable implements Runnable {
    public final byte mode;
    public final TaskOwner owner;

    public TaskRunnable(TaskOwner owner, byte typeId) {
        this.mode = typeId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.start();
                return;
            case 1:
                owner.stop();
                return;
            default:
                // Release drops any pending state and flushes the handler only when no current
                // item is set. It then clears current.
                PendingState pendingState = owner.pendingState;
                if (pendingState != null) {
                    pendingState.release();
                }
                if (owner.current == null) {
                    owner.handler.flush();
                }
                owner.current = null;
        }
    }
}
