/*
 * Shared do-nothing observer for several reactive interfaces. Values and completion are dropped,
 * and an incoming subscription or disposable is cancelled or disposed at once so no data flows.
 * Errors go to RxPlugins.onError rather than being lost.
 */
package unnamed;


public enum NoOpSubscriber implements ResultObserver, Observer, SingleCallback, SingleObserver, DisposableObserver, Subscription, Disposable {
    INSTANCE;

    @Override
    public final void cancel() {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        RxPlugins.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        disposable.dispose();
    }

    @Override
    public final void onSubscription(Subscription subscription) {
        subscription.cancel();
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void request(long j) {
    }
}
