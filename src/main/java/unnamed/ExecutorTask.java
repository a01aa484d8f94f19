/*
 * Runnable that, for kind 0, runs the owner queue's next task directly; any other kind submits a
 * new kind-0 task to the owner's executor, so runNext then happens there.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    public final byte kind;
    public final SerialTaskQueue owner;

    public ExecutorTask(SerialTaskQueue owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        SerialTaskQueue ownerRef = this.owner;
        switch (b) {
            case 0:
                ownerRef.runNext();
                return;
            default:
                ownerRef.executor.execute(new ExecutorTask(ownerRef, (byte) 0));
                return;
        }
    }
}
