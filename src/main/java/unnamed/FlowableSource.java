/*
 * Observable operator whose behaviour depends on switching_field and a count. Value 0 repeats the
 * source through RepeatSubscription. Value 1 wraps the observer in BufferedSubscriber3. Any other
 * value wraps it in TakeObserver.
 */
package unnamed;


public final class FlowableSource
        extends ObservableSource {
    public final byte switching_field;
    public final long count;

    public FlowableSource(Subscribable subscribable, long count, byte b) {
        super(subscribable);
        this.switching_field = b;
        this.count = count;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        long remaining;
        byte b = this.switching_field;
        Subscribable subscribable = this.source;
        long count = this.count;
        switch (b) {
            case 0:
                CompositeDisposable listCompositeDisposable = new CompositeDisposable();
                // The observer gets the shared disposable before any subscription starts.
                observer.onSubscribe(listCompositeDisposable);
                // Other counts are reduced by one before being handed on (3 becomes 2);
                // Long.MAX_VALUE is kept unchanged.
                if (count != Long.MAX_VALUE) {
                    remaining = count - 1;
                } else {
                    remaining = Long.MAX_VALUE;
                }
                new RepeatSubscription(observer, remaining, listCompositeDisposable, this.source).subscribeNext();
                return;
            case 1:
                subscribable.subscribe(new BufferedSubscriber3(observer, count));
                return;
            default:
                subscribable.subscribe(new TakeObserver(observer, count));
                return;
        }
    }
}
