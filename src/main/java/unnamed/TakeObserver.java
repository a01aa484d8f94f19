/*
 * Observer that passes at most a fixed number of items downstream, then completes and disposes the
 * upstream. It keeps a remaining count and a done flag, so no event reaches downstream after
 * completion or an error. A limit of zero completes downstream at subscription without ever
 * calling its onSubscribe.
 */
package unnamed;


public final class TakeObserver implements Observer, Disposable {
    public final Observer downstream;
    public long remaining;
    public Disposable upstream;
    public boolean done;

    public TakeObserver(Observer observer, long limit) {
        this.downstream = observer;
        this.remaining = limit;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            long count = this.remaining;
            Observer observer = this.downstream;
            if (count != 0) {
                observer.onSubscribe(this);
                return;
            }
            this.done = true;
            disposable.dispose();
            EmptyDisposable2.complete(observer);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            // The count is decremented before the check. With a limit of 2, the first item goes
            // from 2 to 1 and is forwarded. The second goes from 1 to 0, is forwarded, and then
            // triggers onComplete. Later items see a count below 1 and are dropped.
            long before = this.remaining;
            long after = before - 1;
            this.remaining = after;
            if (before > 0) {
                boolean last = after == 0;
                this.downstream.onNext(t);
                if (last) {
                    onComplete();
                }
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error that arrives after termination cannot go downstream, so it goes to the global
        // RxPlugins handler.
        if (this.done) {
            RxPlugins.onError(throwable);
            return;
        }
        this.done = true;
        this.upstream.dispose();
        this.downstream.onError(throwable);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }
}
