/*
 * Holds each upstream value until timeout passes with no newer value, using a scheduled rna
 * emitter tagged with a sequence number. Each onNext cancels the previous emitter, hands that
 * emitter's value to onDropped, and schedules a new one. Completion runs the pending emitter
 * directly before completing downstream, while an error cancels it without running it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObserver3 implements ava, hf4 {
    public hf4 upstream;
    public rna pending;
    public volatile long sequence;
    public boolean done;
    public final qud downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final wjd scheduler;
    public final n73 onDropped;

    public TimeoutObserver3(qud downstream, long timeout, TimeUnit unit, wjd scheduler, n73 onDropped) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.onDropped = onDropped;
    }

    @Override
    public final void dispose() {
        upstream.dispose();
        scheduler.dispose();
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        rna pending = this.pending;
        if (pending != null) {
            rf4.a(pending);
        }
        if (pending != null) {
            pending.run();
        }
        downstream.onComplete();
        scheduler.dispose();
    }

    @Override
    public final void onError(Throwable error) {
        // Errors that arrive after termination go to t5k.d instead of downstream.
        if (done) {
            t5k.d(error);
            return;
        }
        rna pending = this.pending;
        if (pending != null) {
            rf4.a(pending);
        }
        done = true;
        downstream.onError(error);
        scheduler.dispose();
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        // The incremented sequence tags the new emitter so it can be told apart from emitters that
        // replace it later.
        long next = sequence += 1L;
        rna current = this.pending;
        if (current != null) {
            rf4.a(current);
        }
        n73 cancel = this.onDropped;
        // this.pending still refers to the replaced emitter here, so its value is the one reported
        // as dropped.
        if (cancel != null && current != null) {
            try {
                cancel.accept(this.pending.a);
            } catch (Throwable e) {
                xkl.h(e);
                upstream.dispose();
                downstream.onError(e);
                done = true;
                scheduler.dispose();
                return;
            }
        }
        rna emitter = new rna(value, next, this);
        this.pending = emitter;
        rf4.c(emitter, scheduler.a(emitter, timeout, this.unit));
    }

    @Override
    public final void onSubscribe(hf4 disposable) {
        // rf4.f checks the new disposable against any existing upstream before it is stored and
        // forwarded.
        if (rf4.f(this.upstream, disposable)) {
            this.upstream = disposable;
            downstream.onSubscribe(this);
        }
    }
}
