/*
 * Bridges a Subscription-based source to an Observer by passing every signal straight downstream,
 * and hands itself to the downstream as the Disposable that cancels the source.
 */
package unnamed;


public final class ForwardingSubscriber implements ResultObserver, Disposable {
    public final Observer downstream;
    public Subscription upstream;

    public ForwardingSubscriber(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public final void onSubscribe2(Subscription s) {
        // validate refuses a new subscription while one is already held, so the downstream's
        // onSubscribe runs at most once per accepted subscription.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            this.downstream.onSubscribe(this);

            // Requesting Long.MAX_VALUE asks the source for an unbounded stream of items.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.cancel();
        // After cancelling, the field holds the CANCELLED marker instead of the live subscription.
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public final void onNext(Object t) {
        this.downstream.onNext(t);
    }
}
