/*
 * Observer that retries its source after errors. Each onError spends one retry from remaining,
 * then asks the predicate whether to retry, and either resubscribes or forwards the error. Values
 * and completion pass straight to downstream, and each new subscription replaces the previous one
 * in the upstream holder.
 */
package unnamed;


import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetrySubscriber extends AtomicInteger implements Observer {
    public final Observer downstream;
    public final CompositeDisposable upstream;
    public final Subscribable source;
    public final ObjectPredicate predicate;
    public long remaining;

    public RetrySubscriber(Observer actual, long count, ObjectPredicate predicate, CompositeDisposable sd, Subscribable source) {
        this.downstream = actual;
        this.upstream = sd;
        this.source = source;
        this.predicate = predicate;
        this.remaining = count;
    }

    public final void resubscribe() {
        // The AtomicInteger counts pending resubscribe requests. Only the caller that raises it
        // from 0 loops, subscribing once per request and stopping early if upstream has been
        // disposed.
        if (getAndIncrement() == 0) {
            int missed = 1;
            do {
                if (DisposableHelper.isDisposed((Disposable) this.upstream.get())) {
                    return;
                }
                this.source.subscribe(this);
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        long r = this.remaining;
        // Long.MAX_VALUE means unlimited retries and is never decremented. With a count of 2, the
        // first two errors retry and the third, seeing 0, is forwarded.
        if (r != Long.MAX_VALUE) {
            this.remaining = r - 1;
        }
        Observer observer = this.downstream;
        if (r == 0) {
            observer.onError(t);
            return;
        }
        boolean shouldRetry;
        try {
            shouldRetry = this.predicate.test(t);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            // An exception thrown by the predicate is reported together with the original error.
            observer.onError(new CompositeException(t, ex));
            return;
        }
        if (!shouldRetry) {
            observer.onError(t);
        } else {
            resubscribe();
        }
    }

    @Override
    public final void onNext(Object t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(this.upstream, d);
    }
}
