/*
 * Forwards each event to the delegate until cancel is called. The flag is atomic, so a cancel from
 * another thread is seen, though a dispatch already past the check still reaches the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedListener implements EventListener {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final EventListener delegate;

    public GuardedListener(EventListener eventListener) {
        this.delegate = eventListener;
    }

    @Override // unnamed.EventListener
    public final void dispatch(ItemValue itemValue) {
        if (!this.cancelled.get()) {
            this.delegate.dispatch(itemValue);
        }
    }

    public final void cancel() {
        this.cancelled.set(true);
    }
}
