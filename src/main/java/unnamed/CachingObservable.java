/*
 * Caches every item from its source in a chain of fixed-size arrays, so each subscriber is fed the
 * stored items and then the live ones. The first subscriber connects to the source. Later ones
 * start draining right away. Subscribers sit in a copy-on-write array that is swapped by
 * compare-and-set. onComplete and onError swap in TERMINATED, so anyone arriving later only drains
 * the cache and the terminal event. Each SubscriberState keeps its own read position (index,
 * offset, node) and acts as a work-in-progress counter, so only one thread emits to a given
 * subscriber at a time.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CachingObservable extends UpstreamObservable implements Observer {
    /**
     * EMPTY and TERMINATED are both zero-length, but they are distinct instances and are compared
     * by identity. TERMINATED alone marks that the source has finished.
     */
    public static final SubscriberState[] EMPTY = new SubscriberState[0];
    public static final SubscriberState[] TERMINATED = new SubscriberState[0];
    public final int bufferSize;
    public final AtomicBoolean connected;
    public volatile boolean done;
    public Throwable error;
    public final RemoteAssetCache head;
    /**
     * Count of items stored so far. It is volatile so a drain on another thread sees it, and drain
     * treats a subscriber as caught up when its index equals this count.
     */
    public volatile long produced;
    public RemoteAssetCache tail;
    public final AtomicReference subscribers;
    /**
     * Next free slot in tail. When it reaches bufferSize, onNext links a new node.
     */
    public int tailOffset;

    public CachingObservable(Observable2 source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
        this.connected = new AtomicBoolean();
        this.head = new RemoteAssetCache(bufferSize);
        this.tail = this.head;
        this.subscribers = new AtomicReference<Object>(EMPTY);
    }

    @Override
    public final void subscribeActual(Observer observer) {
        SubscriberState inner = new SubscriberState(observer, this);
        observer.onSubscribe(inner);

        // Copy-on-write add: build a one-larger array and publish it only if the array read is
        // still current, otherwise rebuild from the newer one.
        outer:
        while(true) {
            AtomicReference s = this.subscribers;
            SubscriberState[] current = (SubscriberState[])s.get();
            // After termination the subscriber is not added, but the drain below still replays the
            // cache and delivers the terminal event.
            if (current == CachingObservable.TERMINATED) {
                break;
            }
            int n = current.length;
            SubscriberState[] next = new SubscriberState[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = inner;

            // A failed compareAndSet means the array changed, so the loop exits and the outer loop
            // copies again.
            do {
                if (s.compareAndSet(current, next)) {
                    break outer;
                }
            } while (s.get() == current);
        }

        // The cheap get() check avoids a CAS on every later subscribe. The first subscriber is not
        // drained here, because onNext drains it since it was added beforehand.
        if (!this.connected.get() && this.connected.compareAndSet(false, true)) {
            this.a.subscribe(this);
        } else {
            this.drain(inner);
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        // getAndSet hands each registered subscriber exactly one final drain. Anyone subscribing
        // afterwards sees TERMINATED and drains itself.
        SubscriberState[] andSet = (SubscriberState[])this.subscribers.getAndSet(CachingObservable.TERMINATED);

        for (SubscriberState inner : andSet) {
            this.drain(inner);
        }

    }

    @Override
    public final void onError(Throwable e) {
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        this.error = e;
        this.done = true;
        SubscriberState[] andSet = (SubscriberState[])this.subscribers.getAndSet(CachingObservable.TERMINATED);

        for (SubscriberState inner : andSet) {
            this.drain(inner);
        }

    }

    @Override
    public final void onNext(Object t) {
        int i = this.tailOffset;
        RemoteAssetCache n;
        // Example with bufferSize 4: items 1 to 4 fill the head and tailOffset becomes 4. Item 5
        // creates a new node of size 4, stores itself at slot 0, sets tailOffset to 1 and is
        // linked through cachedValue.
        if (i == this.bufferSize) {
            n = new RemoteAssetCache(i);
            ((Object[])n.storage)[0] = t;
            this.tailOffset = 1;
            this.tail.cachedValue = n;
            this.tail = n;
        } else {
            ((Object[])this.tail.storage)[i] = t;
            this.tailOffset = i + 1;
        }

        // produced grows only after the slot is written, so a drain never reads an unfilled slot.
        ++this.produced;
        SubscriberState[] current = (SubscriberState[])this.subscribers.get();

        for (SubscriberState inner : current) {
            this.drain(inner);
        }

    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    public final void drain(SubscriberState is) {
        // Only the caller that moves the counter from 0 runs the loop. Concurrent callers just add
        // to it, and the running loop then goes round again.
        if (is.getAndIncrement() == 0) {
            long index = is.e;
            int offset = is.d;
            RemoteAssetCache node = is.c;
            Observer child = is.a;
            int capacity = this.bufferSize;
            int missed = 1;

            // The loop stops as soon as is.f is true, and the node reference is dropped on the way
            // out.
            while(!is.f) {
                // done is read before produced. Once done is seen as true, produced is final, so
                // "done and empty" really means every item was delivered.
                boolean isDone = this.done;
                boolean empty = this.produced == index;
                Throwable ex;
                if (isDone && empty) {
                    // The terminal path drops the node reference before signalling.
                    is.c = null;
                    ex = this.error;
                    if (ex != null) {
                        child.onError(ex);
                    } else {
                        child.onComplete();
                    }

                    return;
                }

                if (!empty) {
                    // move on to the next chunk once the current one is used up
                    if (offset == capacity) {
                        node = (RemoteAssetCache)node.cachedValue;
                        offset = 0;
                    }

                    child.onNext(((Object[])node.storage)[offset]);
                    ++offset;
                    ++index;
                } else {
                    // The position is saved before the counter is lowered, so the next drain
                    // resumes exactly here. A nonzero result means more calls arrived, and the
                    // loop rechecks.
                    is.e = index;
                    is.d = offset;
                    is.c = node;
                    missed = is.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }

            is.c = null;
        }

    }
}
