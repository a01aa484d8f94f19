/*
 * Relays an upstream subscription to a downstream Observer, passes itself downstream as the
 * Disposable, and marks the upstream DISPOSED once it ends or is disposed.
 */
package unnamed;


public final class DisposableObserverAdapter extends EmptySubscription implements DisposableObserver {
    public Disposable upstream;
    public final Observer downstream;

    public DisposableObserverAdapter(Observer downstream) {
        super((byte) 0);
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(t);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only a subscription accepted by DisposableHelper.validate is stored and announced
        // downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }
}
