/*
 * Runnable that defers one call on a Dispatcher3, with the call chosen by the mode byte given at
 * construction.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final Dispatcher3 dispatcher;
    public final byte mode;

    public DeferredRunnable(Dispatcher3 dispatcher3, byte b) {
        this.mode = b;
        this.dispatcher = dispatcher3;
    }

    public final void run() {
        byte b = this.mode;
        Dispatcher3 dispatcher3 = this.dispatcher;
        // Mode 0 calls update(false), and any other mode value calls finish.
        switch (b) {
            case 0: {
                dispatcher3.update(false);
                return;
            }
            default: {
                dispatcher3.finish();
                return;
            }
        }
    }
}
