/*
 * Calls dispatch on the stored Dispatcher with the stored AnimationSet when run. Both branches of
 * the kind switch make that same call, so every kind value behaves identically.
 */
package unnamed;

public final class KindedRunnable implements Runnable {
    public final byte kind;

    public final Dispatcher target;

    public final AnimationSet argument;

    @Override
    public final void run() {
        byte b = this.kind;
        AnimationSet item = this.argument;
        Dispatcher dispatcher = this.target;
        switch (b) {
            case 0:
                dispatcher.dispatch(item);
                return;
            default:
                dispatcher.dispatch(item);
                return;
        }
    }

    /**
     * Arguments are held as given and read only when run is invoked.
     */
    public KindedRunnable(Dispatcher dispatcher, AnimationSet item, byte b) {
        this.kind = b;
        this.target = dispatcher;
        this.argument = item;
    }
}
