/*
 * Runnable that forwards to a host chosen at construction: kind 0 calls the static
 * ActionHost.runPending with the host, and any other kind calls runDeferred on it.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final byte kind;
    public final ActionHost host;

    public DispatchRunnable4(final ActionHost instance, final byte kind) {
        this.kind = kind;
        this.host = instance;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final ActionHost instance = this.host;
        // Kind is fixed in the constructor, so one instance always takes the same branch on every
        // run.
        switch (kind) {
            case 0: {
                ActionHost.runPending(instance);
                break;
            }
            default: {
                instance.runDeferred();
                break;
            }
        }
    }
}
