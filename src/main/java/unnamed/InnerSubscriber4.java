/*
 * Inner subscriber of a merge: each source it subscribes to feeds values into a shared
 * MergeSubscriber. The parent doubles as an atomic work counter that serializes delivery to the
 * downstream. Values either go out directly, when no other thread is draining, or wait in this
 * subscriber's queue for the parent's drain loop. onSubscribe may replace the queue with a fused
 * queue from the upstream, which changes how onNext behaves.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber4 extends AtomicReference implements ava {
    public volatile u6e queue;
    public final MergeSubscriber parent;
    public int sourceMode;
    public volatile boolean done;

    public InnerSubscriber4(MergeSubscriber mergeSubscriber) {
        this.parent = mergeSubscriber;
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable th) {
        // An error the parent's errors container does not accept is ignored here, and this source
        // is not marked done.
        if (this.parent.errors.add(th)) {
            MergeSubscriber mergeSubscriber = this.parent;
            if (!mergeSubscriber.delayErrors) {
                mergeSubscriber.cancelUpstream();
            }
            this.done = true;
            this.parent.drain();
        }
    }

    @Override
    public final void onNext(Object obj) {
        MergeSubscriber mergeSubscriber = this.parent;
        if (this.sourceMode == 0) {
            // Fast path: if the counter is 0 and this thread moves it to 1, it emits directly.
            // Decrementing back to 0 means no other signal arrived meanwhile. If another onNext
            // raised the counter to 2, the decrement leaves 1, and this thread goes on to
            // drainLoop to emit the queued item.
            if (mergeSubscriber.get() == 0 && mergeSubscriber.compareAndSet(0, 1)) {
                mergeSubscriber.downstream.onNext(obj);
                if (mergeSubscriber.decrementAndGet() == 0) {
                    return;
                }
            } else {
                u6e pending = this.queue;
                if (pending == null) {
                    pending = new BufferQueue(mergeSubscriber.prefetch);
                    this.queue = pending;
                }
                pending.offer(obj);
                // A non-zero previous count means another thread is already draining and will pick
                // up this item; only the thread that moved the count from 0 runs drainLoop.
                if (mergeSubscriber.getAndIncrement() != 0) {
                    return;
                }
            }
            mergeSubscriber.drainLoop();
            return;
        }
        // With a fused source, values are already in the queue, so onNext only signals the parent
        // to drain.
        mergeSubscriber.drain();
    }

    @Override
    public final void onSubscribe(hf4 disposable) {
        if (rf4.e(this, disposable) && disposable instanceof gic) {
            FusedQueue fusedQueue = (gic) disposable;
            // Asks the upstream for fusion with mode flags 7. A result of 1 is treated as a
            // finished queue (done is set and the parent drains at once). A result of 2 keeps the
            // queue and waits for onNext signals. Any other result leaves sourceMode at 0.
            int mode = fusedQueue.b(7);
            if (mode == 1) {
                this.sourceMode = mode;
                this.queue = fusedQueue;
                this.done = true;
                this.parent.drain();
                return;
            }
            if (mode == 2) {
                this.sourceMode = mode;
                this.queue = fusedQueue;
            }
        }
    }
}
