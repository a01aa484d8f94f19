/*
 * Keeps a Releasable for a parent RefCounter. accept swaps the new Releasable into this reference,
 * then resets the parent's source under the parent's lock if a cancel was requested. run reports a
 * timeout to the parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledObserver
        extends AtomicReference
        implements Runnable,
        ValueConsumer {
    public final RefCounter parent;
    public boolean cancelRequested;
    public long demand;
    public boolean completed;

    public ScheduledObserver(RefCounter parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object object) {
        ReleasableRefs.replace(this, (Releasable) object);
        synchronized (this.parent) {
            if (this.cancelRequested) {
                ((Resettable) this.parent.source).reset();
            }
        }
    }

    @Override
    public final void run() {
        this.parent.onTimeout(this);
    }
}
