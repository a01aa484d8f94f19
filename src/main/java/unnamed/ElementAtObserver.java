/*
 * Passes on only the item at a zero-based index of an observable stream as a single success and
 * then disposes the upstream. If the stream ends first, it completes empty, and only the first
 * terminal event reaches the downstream.
 */
package unnamed;


public final class ElementAtObserver implements Observer, Disposable {
    public final Observer4 downstream;
    public final long index;
    public Disposable upstream;
    public long count;
    public boolean done;

    public ElementAtObserver(Observer4 maybeObserver, long index) {
        this.downstream = maybeObserver;
        this.index = index;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Once done is set, a late error goes to RxPlugins.onError instead of the downstream,
        // which has already terminated.
        if (done) {
            RxPlugins.onError(error);
        } else {
            done = true;
            downstream.onError(error);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }
        // count is the number of items skipped so far; with index 2, the items a and b are skipped
        // and c is delivered.
        long current = count;
        if (current == index) {
            done = true;
            upstream.dispose();
            downstream.onSuccess(t);
            return;
        }
        count = current + 1;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }
}
