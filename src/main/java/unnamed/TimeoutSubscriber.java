/*
 * Forwards items downstream and fails with a TimeoutException when the callback b finds no newer
 * item within the timeout. The inherited AtomicLong holds the index of the latest item, and
 * Long.MAX_VALUE marks a finished stream, so onNext, the terminal events and b race through
 * compareAndSet and only the first to claim an index wins.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSubscriber extends AtomicLong implements ava, hf4, uta {
    public final ava downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final wjd scheduler;
    public final cud sequentialTask;
    public final AtomicReference upstream;

    public TimeoutSubscriber(ava downstream, long timeout, TimeUnit unit, wjd scheduler) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.sequentialTask = new cud();
        this.upstream = new AtomicReference<>();
    }

    @Override
    public final void onSubscribe(hf4 d) {
        // No timer is scheduled here; the first window opens after the first item.
        rf4.e(this.upstream, d);
    }

    @Override
    public final void onNext(Object t) {
        long idx = this.get();
        if (idx != Long.MAX_VALUE) {
            long nextIdx = idx + 1L;
            // A failed compareAndSet drops the item, since the counter has already moved on.
            if (this.compareAndSet(idx, nextIdx)) {
                AtomicReference seq = this.sequentialTask;
                ((hf4) seq.get()).dispose();
                this.downstream.onNext(t);
                // The new task carries nextIdx, so a later b with an older index fails its
                // compareAndSet; e.g. after two items the counter is 2 and b(1) does nothing.
                vta r = new vta(nextIdx, this);
                rf4.c(seq, this.scheduler.a(r, this.timeout, this.unit));
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        long previous = this.getAndSet(Long.MAX_VALUE);
        if (previous != Long.MAX_VALUE) {
            rf4.a(this.sequentialTask);
            this.downstream.onError(t);
            this.scheduler.dispose();
        } else {
            // A second terminal event goes to t5k.d instead of downstream.
            t5k.d(t);
        }
    }

    @Override
    public final void onComplete() {
        long previous = this.getAndSet(Long.MAX_VALUE);
        if (previous != Long.MAX_VALUE) {
            rf4.a(this.sequentialTask);
            this.downstream.onComplete();
            this.scheduler.dispose();
        }
    }

    @Override
    public final void b(long idx) {
        if (this.compareAndSet(idx, Long.MAX_VALUE)) {
            rf4.a(this.upstream);
            TimeoutException ex = new TimeoutException(s35.d(this.timeout, this.unit));
            this.downstream.onError(ex);
            this.scheduler.dispose();
        }
    }

    @Override
    public final void dispose() {
        rf4.a(this.upstream);
        this.scheduler.dispose();
    }
}
