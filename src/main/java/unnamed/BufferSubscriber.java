/*
 * Collects upstream items into every currently open buffer. Each buffer is passed downstream when
 * closeBuffer removes it or when upstream completes. Open buffers live in a LinkedHashMap guarded
 * by synchronizing on this, and null there marks the terminated or disposed state. Ready buffers
 * go into a queue that drain empties, using the inherited AtomicInteger as a work-in-progress
 * counter so only one thread emits at a time. onSubscribe must run first; it stores upstream and
 * subscribes an InnerObserver to the source.
 */
package unnamed;


import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferSubscriber extends AtomicInteger implements Observer, Disposable {
    public final Observer downstream;
    public final Subscribable source;
    public final Mapper2 bufferSupplier;
    public final ValueProvider8 upstreamHandler;
    public final DisposableContainer disposables;
    public final AtomicReference upstream;
    public final BufferQueue queue;
    /**
     * Closing looks buffers up by index, with the long boxed to Long. Iteration follows insertion
     * order, which sets the emission order on completion.
     */
    public LinkedHashMap buffers;
    public final CompositeError errors;
    public long index;
    public volatile boolean cancelled;
    public volatile boolean done;

    public BufferSubscriber(Observer downstream, Subscribable source, Mapper2 bufferSupplier, ValueProvider8 upstreamHandler) {
        this.downstream = downstream;
        this.upstreamHandler = upstreamHandler;
        this.source = source;
        this.bufferSupplier = bufferSupplier;
        this.queue = new BufferQueue(Observable2.bufferSize());
        this.disposables = new DisposableContainer();
        this.upstream = new AtomicReference();
        this.buffers = new LinkedHashMap();
        this.errors = new CompositeError();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The inner observer is subscribed only when setOnce accepts this disposable, so a second
        // onSubscribe does not start another one.
        if (DisposableHelper.setOnce(this.upstream, d)) {
            InnerObserver disposable = new InnerObserver(this, (byte) 1);
            this.disposables.canRead(disposable);
            this.source.subscribe(disposable);
        }
    }

    @Override
    public final void onNext(Object t) {
        // Every open buffer gets the item. Once the map is null after an error, completion or
        // dispose, items are dropped.
        synchronized (this) {
            LinkedHashMap map = this.buffers;
            if (map == null) {
                return;
            }
            for (Collection<Object> objects : (Collection<Collection<Object>>) map.values()) {
                objects.add(t);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        // When errors.tryAdd returns false, nothing else happens.
        if (!this.errors.tryAdd(t)) {
            return;
        }
        this.disposables.dispose();
        synchronized (this) {
            // Open buffers are discarded, not emitted. On error, drain sees done plus a stored
            // error and terminates downstream with it.
            this.buffers = null;
        }
        this.done = true;
        this.drain();
    }

    @Override
    public final void onComplete() {
        this.disposables.dispose();
        synchronized (this) {
            LinkedHashMap map = this.buffers;
            if (map == null) {
                return;
            }
            for (Collection<Object> objects : (Collection<Collection<Object>>) map.values()) {
                // On completion every open buffer is queued, in map order, before done is set, so
                // drain emits them all before calling onComplete.
                this.queue.offer(objects);
            }
            this.buffers = null;
        }
        this.done = true;
        this.drain();
    }

    @Override
    public final void dispose() {
        if (DisposableHelper.dispose(this.upstream)) {
            this.cancelled = true;
            this.disposables.dispose();
            synchronized (this) {
                this.buffers = null;
            }
            if (this.getAndIncrement() != 0) {
                this.queue.clear();
            }
        }
    }

    /**
     * Removes the closing observer and queues the buffer stored under index. If that observer was
     * the last one in disposables, upstream is disposed and done is set, so the queued buffer is
     * followed by onComplete.
     */
    public final void closeBuffer(TimeoutInnerObserver disposable, long index) {
        this.disposables.delete(disposable);
        int done = 0;
        if (this.disposables.size() == 0) {
            AtomicReference ref = this.upstream;
            DisposableHelper.dispose(ref);
            done = 1;
        }
        synchronized (this) {
            Map map = this.buffers;
            if (map == null) {
                return;
            }
            this.queue.offer(map.remove(index));
        }
        if (done != 0) {
            this.done = true;
        }
        this.drain();
    }

    public final void drain() {
        // Only the call that raises the counter from 0 runs the loop. Later callers just raise the
        // counter, so the running loop polls again. Example: missed is 1, another call raises the
        // counter to 2, and addAndGet(-1) gives 1, so the loop continues rather than exiting.
        if (this.getAndIncrement() == 0) {
            Observer actual = this.downstream;
            BufferQueue queue = this.queue;
            int missed = 1;
            while (!this.cancelled) {
                boolean d = this.done;
                // A stored error wins once done is set. Queued buffers are cleared without being
                // emitted.
                if (d && this.errors.get() != null) {
                    queue.clear();
                    CompositeError atomicThrowable = this.errors;
                    atomicThrowable.terminate(actual);
                    return;
                }
                Collection<Object> v = (Collection<Object>) queue.poll();
                boolean empty = v == null;

                if (d && empty) {
                    actual.onComplete();
                    return;
                }
                if (empty) {
                    missed = this.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    continue;
                }
                actual.onNext(v);
            }
            // Reached only after cancellation. Pending buffers are dropped.
            queue.clear();
        }
    }
}
