/*
 * Runnable that calls dispatch on a CallbackTarget when run. Mode 0 first nulls the target's
 * listener, while any other mode dispatches with the listener left as it is.
 */
package unnamed;

public final class DelayedCallTask implements Runnable {
    public final byte mode;
    public final CallbackTarget target;

    public DelayedCallTask(CallbackTarget target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        CallbackTarget target = this.target;
        switch(mode) {
            case 0:
                // Mode 0 clears the listener before dispatching
                target.listener = null;
                target.dispatch();
                return;
            // Every nonzero mode takes this path, so only the value 0 behaves differently.
            default:
                target.dispatch();
                return;
        }
    }
}
