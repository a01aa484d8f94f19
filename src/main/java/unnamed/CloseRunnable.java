/*
 * Runnable that closes a PainterNode through InputMetadata.close, with a byte fixed at
 * construction deciding how a failure during close is handled.
 */
package unnamed;

public final class CloseRunnable implements Runnable {
    public final byte switching_field;
    public final PainterNode target;

    public CloseRunnable(PainterNode painterNode, byte b) {
        this.switching_field = b;
        this.target = painterNode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                // Mode 0 reports failures instead of propagating them.
                try {
                    InputMetadata.close(this.target);
                } catch (Exception e) {
                    FeatureFlags2.logError(null, e);
                }
                break;
            // Every other mode value lets any exception from close reach whoever runs this task.
            default:
                InputMetadata.close(this.target);
                break;
        }
    }
}
