/*
 * Runnable that passes its stored payload to its handler when run. Every kind value leads to the
 * same handle call, so the byte chosen at construction does not change what runs.
 */
package unnamed;

public final class DispatchTask5 implements Runnable {
    public final byte kind;
    public final TaskHandler handler;
    public final TaskPayload payload;

    public DispatchTask5(TaskHandler taskHandler, TaskPayload taskPayload, byte b) {
        this.kind = b;
        this.handler = taskHandler;
        this.payload = taskPayload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.handler.handle(this.payload);
                return;
            default:
                this.handler.handle(this.payload);
                return;
        }
    }
}
