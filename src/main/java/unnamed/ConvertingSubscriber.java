/*
 * Sits between a source that ignores demand and a downstream that makes requests. It asks upstream
 * for an unbounded amount, counts downstream requests in its own AtomicLong value, and forwards an
 * item only while that count is above zero. After the first terminal signal, the done flag turns
 * later signals into no-ops, and late errors go to ErrorReporter.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Transforms non-backpressured events into backpressurable events.
 * In mode 0 values arriving without outstanding requests are dropped;
 * in mode 1 the upstream is cancelled and an error is signalled instead.
 */
public final class ConvertingSubscriber extends AtomicLong implements ResultObserver, Subscription {

    public final ResultObserver downstream;

    public Subscription upstream;

    public boolean done;

    /**
     * Set to 1 by the one-argument constructor and to 0 by the constructor that takes a
     * DropOperator; that DropOperator is not stored.
     */
    public final byte mode;

    public ConvertingSubscriber(ResultObserver downstream) {
        this.mode = 1;
        this.downstream = downstream;
    }

    public ConvertingSubscriber(ResultObserver downstream, DropOperator source) {
        this.mode = 0;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe2(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe2(this);
            // Upstream is asked for everything at once, and downstream demand is enforced in
            // onNext instead.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        if (get() != 0L) {
            downstream.onNext(t);
            // Counts the delivered item against the outstanding requests, so two requested items
            // admit two deliveries.
            RequestCounter.produced(this, 1L);
        } else if (mode != 0) {
            upstream.cancel();
            onError(new MissingBackpressureException("Could not emit value due to lack of requests"));
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorReporter.report(t);
            return;
        }
        done = true;

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;

        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            RequestCounter.addRequested(this, n);
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
