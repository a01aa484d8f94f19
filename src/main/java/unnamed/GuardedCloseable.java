/*
 * Closable image wrapper whose close behaviour depends on the constructor used. Mode 0 keeps a
 * weak reference to its owner, registers a CallbackDispatcher listener, and passes every close
 * call to the superclass. Mode 1 keeps an AtomicBoolean, so the superclass close runs at most
 * once.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCloseable extends ja6 {
    public final byte mode;
    public final Object guard;

    public GuardedCloseable(sf7 image, ClosableOwner closableOwner) {
        super(image);
        this.mode = (byte) 0;
        // A WeakReference lets the owner be collected while this wrapper is still alive.
        this.guard = new WeakReference(closableOwner);
        addListener(new CallbackDispatcher(this, (byte) 0));
    }

    public GuardedCloseable(sf7 image) {
        super(image);
        this.mode = (byte) 1;
        this.guard = new AtomicBoolean(false);
    }

    @Override
    public void close() {
        switch (this.mode) {
            case 1:
                // Closes only once, even when called repeatedly.
                if (!((AtomicBoolean) this.guard).getAndSet(true)) {
                    super.close();
                    break;
                }
                return;
            default:
                super.close();
                break;
        }
    }
}
