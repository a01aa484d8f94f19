/*
 * Defers subscription to an upstream source. It either wraps each observer or builds a dispatch
 * stream around the same upstream and predicate. Kind 0 builds variant 0, and every other kind
 * builds variant 1.
 */
package unnamed;


public final class ObservableWrapper extends SafeSubscribable implements Observable {
    public final byte kind;
    public final Observable2 upstream;
    public final ObjectPredicate scheduler;

    public ObservableWrapper(Observable2 upstream, ObjectPredicate scheduler, byte kind) {
        super();
        this.kind = kind;
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    @Override
    public final Observable2 createStream() {
        // A new stream object is built on every call.
        switch (this.kind) {
            case 0: {
                return new ByteDispatchObservable(this.upstream, this.scheduler, (byte) 0);
            }
            default: {
                return new ByteDispatchObservable(this.upstream, this.scheduler, (byte) 1);
            }
        }
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (this.kind) {
            case 0: {
                // Each subscription wraps the incoming observer with the predicate and subscribes
                // it upstream.
                this.upstream.subscribe(new SingleFilterObserver(observer, this.scheduler, (byte) 0));
                return;
            }
            default: {
                this.upstream.subscribe(new SingleFilterObserver(observer, this.scheduler, (byte) 1));
                return;
            }
        }
    }
}
