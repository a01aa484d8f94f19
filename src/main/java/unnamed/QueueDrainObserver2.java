/*
 * Inner observer that buffers items for a DrainingParent and asks it to drain whenever an item
 * arrives or the stream completes or fails. Its own AtomicReference value holds the upstream
 * disposable, which onSubscribe sets once. A fusable upstream returning mode 1 supplies the queue
 * and marks the stream done at once; mode 2 supplies the queue, which onNext then leaves
 * untouched. Otherwise a local queue is sized from prefetch.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueDrainObserver2 extends AtomicReference implements StreamObserver, DisposableResource {
    public ItemQueue queue;
    public volatile boolean done;
    public int fusionMode;
    public final DrainingParent parent;
    public final int prefetch;

    public QueueDrainObserver2(DrainingParent parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
    }

    @Override
    public final void dispose() {
        DisposableResources.dispose(this);
    }

    @Override
    public final void onComplete() {
        DrainingParent parent = this.parent;
        this.done = true;
        parent.drain();
    }

    @Override
    public final void onError(Throwable th) {
        DrainingParent parent = this.parent;
        // An error is acted on only when the parent's errors container accepts it; with errorMode
        // 1 the parent's upstream is also disposed.
        if (parent.errors.add(th)) {
            if (parent.errorMode == 1) {
                parent.upstream.dispose();
            }
            this.done = true;
            parent.drain();
        }
    }

    @Override
    public final void onNext(Object obj) {
        // When fused, the value is not offered here, and the drain reads from the fused queue.
        if (this.fusionMode == 0) {
            this.queue.offer(obj);
        }
        this.parent.drain();
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        // setOnce rejects a second subscription, leaving the queue set up by the first.
        if (DisposableResources.setOnce(this, disposable)) {
            if (disposable instanceof FusionDisposable) {
                FusionQueue fused = (FusionDisposable) disposable;
                int mode = fused.requestMode(3);
                if (mode == 1) {
                    this.fusionMode = mode;
                    this.queue = fused;
                    this.done = true;
                    DrainingParent parent = this.parent;
                    this.done = true;
                    parent.drain();
                    return;
                } else if (mode == 2) {
                    this.fusionMode = mode;
                    this.queue = fused;
                    return;
                }
            }
            // The negated prefetch picks the queue: prefetch 8 gives -8 and BufferQueue(8),
            // prefetch -4 gives 4 and GrowableQueue(4), and prefetch 0 gives GrowableQueue(0).
            int i = -this.prefetch;
            this.queue = i < 0 ? new BufferQueue(-i) : new GrowableQueue(i);
        }
    }
}
