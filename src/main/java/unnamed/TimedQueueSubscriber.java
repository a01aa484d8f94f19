/*
 * Stream stage that forwards each item only once it is older than the timeout: onNext queues the
 * item with its arrival time, and every signal runs drainLoop, which emits head entries stamped at
 * least timeout ago. The AtomicInteger base is a work counter that lets only one thread drain at a
 * time, with extra signals counted so the draining thread loops again. Entries still younger than
 * the timeout when the stream ends are never emitted.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimedQueueSubscriber extends AtomicInteger implements StreamObserver, DisposeHandle
{
    public DisposeHandle upstream;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public final StreamObserver downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final BufferQueue queue;
    public final boolean delayError;

    public TimedQueueSubscriber(final StreamObserver downstream, final long timeout, final TimeUnit unit, final Scheduler2 scheduler2, final int n, final boolean delayError) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.queue = new BufferQueue(n);
        this.delayError = delayError;
    }

    public final void drainLoop() {
        // A non-zero counter means another call is draining; the increment alone makes it run one
        // more pass.
        if (this.getAndIncrement() != 0) {
            return;
        }
        final StreamObserver downstream = this.downstream;
        final BufferQueue queue = this.queue;
        final boolean delayError = this.delayError;
        final TimeUnit unit = this.unit;
        final long timeout = this.timeout;
        int addAndGet = 1;
        do {
            if (this.cancelled) {
                queue.clear();
                break;
            }
            final boolean done = this.done;
            final Long n = (Long) queue.peek();
            final boolean b = n == null;
            final long now = Scheduler2.now(unit);
            // entries younger than the timeout are held back
            int n2;
            // With a timeout of 100 and an item stamped 0, a drain at time 150 emits it because 0
            // is not after 50, while an item stamped 150 stays queued.
            if (b || n > now - timeout) {
                n2 = 1;
            }
            else {
                n2 = 0;
            }
            if (done) {
                // With delayError, old queued items go out first, and the error or completion is
                // sent only once the head is empty or too young.
                if (delayError) {
                    if (n2 != 0) {
                        final Throwable error = this.error;
                        if (error != null) {
                            downstream.onError(error);
                            return;
                        }
                        downstream.onComplete();
                        return;
                    }
                } else {
                    // Without delayError, an error is delivered at once and the queued items are
                    // discarded.
                    final Throwable error2 = this.error;
                    if (error2 != null) {
                        this.queue.clear();
                        downstream.onError(error2);
                        return;
                    }
                    if (n2 != 0) {
                        downstream.onComplete();
                        return;
                    }
                }
            }
            if (n2 != 0) {
                // Subtracts the passes already handled; a non-zero result means more signals
                // arrived meanwhile, so the loop runs again.
                addAndGet = this.addAndGet(-addAndGet);
                if (addAndGet != 0) {
                    continue;
                }
                break;
            } else {
                // the queue holds a timestamp followed by its value
                queue.poll();
                downstream.onNext((Object) queue.poll());
            }
        } while (true);
    }

    @Override
    public final void dispose() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.upstream.dispose();
        // Clears the queue only when no drain is running; a running drain sees cancelled and
        // clears it itself. The increment is never undone, so later drainLoop calls return at
        // once.
        if (this.getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.drainLoop();
    }

    @Override
    public final void onError(final Throwable error) {
        // The error is written before the volatile done flag, so a drain that sees done also sees
        // the error.
        this.error = error;
        this.done = true;
        this.drainLoop();
    }

    @Override
    public final void onNext(final Object o) {
        final BufferQueue queue = this.queue;
        final Long n = Scheduler2.now(this.unit);
        queue.offer(n, o);
        this.drainLoop();
    }

    @Override
    public final void onSubscribe(final DisposeHandle upstream) {
        if (DisposableChecks.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }
}
