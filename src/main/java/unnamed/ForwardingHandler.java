/*
 * Single source that subscribes each observer directly to the wrapped source; the delegate must be
 * a SafeSubscribable or the cast throws.
 */
package unnamed;

public final class ForwardingHandler extends SafeSubscribable {
    public final SubscribableSource delegate;

    public ForwardingHandler(SubscribableSource subscribableSource) {
        this.delegate = subscribableSource;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        ((SafeSubscribable) this.delegate).subscribe(singleObserver);
    }
}
