/*
 * Subscriber that buffers each item in a bounded BufferQueue and asks its DrainHost to drain after
 * every signal, leaving all delivery to the host.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubscriber implements ava {
    public final DrainHost parent;
    public final BufferQueue queue;
    public Throwable error;
    public volatile boolean done = false;
    public final AtomicReference subscription = new AtomicReference();

    public QueueSubscriber(DrainHost drainHost, int capacity) {
        this.parent = drainHost;
        this.queue = new BufferQueue(capacity);
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable th) {
        // error is written before the volatile done flag, so a drainer that reads done as true
        // also sees the error.
        this.error = th;
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onNext(Object obj) {
        this.queue.offer(obj);
        this.parent.drain();
    }

    @Override
    public final void onSubscribe(hf4 disposable) {
        rf4.e(this.subscription, disposable);
    }
}
