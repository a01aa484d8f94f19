/*
 * Links a subscriber to its MulticastProcessor. dispose swaps the reference to null atomically, so
 * only the first call, even among concurrent ones, removes it from the parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ProcessorDisposable extends AtomicReference<MulticastProcessor> implements Disposable {
    public final ProcessorSubscriber observer;

    public ProcessorDisposable(ProcessorSubscriber observer, MulticastProcessor parent) {
        this.observer = observer;
        lazySet(parent);
    }

    @Override
    public final void dispose() {
        MulticastProcessor parent = getAndSet(null);
        if (parent != null) {
            parent.remove(this);
        }
    }
}
