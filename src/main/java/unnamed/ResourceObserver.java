/*
 * Holds the single upstream Disposable an observer receives and lets the observer dispose it.
 * onSubscribe stores the first Disposable with compare-and-set. A later one is disposed at once
 * and reported as a double subscription, unless the slot already holds DisposableHelper.DISPOSED.
 */
package unnamed;


import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceObserver implements Observer, Disposable {

    public final AtomicReference upstream = new AtomicReference();

    @Override // unnamed.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override // unnamed.Observer
    public final void onSubscribe(Disposable d) {
        Class<?> cls = getClass();
        Objects.requireNonNull(d, "next is null");
        AtomicReference atomicReference;
        do {
            atomicReference = this.upstream;
            // The loop repeats only when the set fails but a later read sees null, so a racing
            // clear does not lose the new Disposable.
            if (atomicReference.compareAndSet(null, d)) {
                return;
            }
        } while (atomicReference.get() == null);
        d.dispose();
        if (atomicReference.get() != DisposableHelper.DISPOSED) {
            SubscriptionReporter.reportDoubleSubscription(cls);
        }
    }

}
