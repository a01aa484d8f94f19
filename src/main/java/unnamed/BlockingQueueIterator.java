/*
 * Bridges a push-based Observer to a pull-based Iterator. onNext, onError and onComplete fill a
 * BufferQueue or set flags, then wake any consumer waiting on the lock's notEmpty condition.
 * hasNext loops until an item is queued, the stream is done, or the upstream Disposable held as
 * this AtomicReference's value is disposed, and it waits on the condition between checks. Once
 * done is seen, a stored error is rethrown through ErrorHelper2.wrapOrThrow even if items are
 * still queued. next delegates to hasNext and then polls one item.
 */
package unnamed;


import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingQueueIterator<T> extends AtomicReference<Disposable> implements Observer<T>, Iterator<T>, Disposable {
    /**
     * Written by onError and onComplete, and read without the lock in hasNext; volatile makes the
     * change visible across threads.
     */
    public volatile boolean done;
    /**
     * onError writes this before the volatile done, so a reader that sees done also sees the
     * error.
     */
    public volatile Throwable error;
    public final BufferQueue queue;
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition notEmpty = this.lock.newCondition();

    public BlockingQueueIterator(int capacityHint) {
        this.queue = new BufferQueue(capacityHint);
    }

    /**
     * Holds the lock while signalling, as ReentrantLock's Condition requires; every producer
     * callback and dispose calls this so that a waiting hasNext rechecks.
     */
    public final void signalConsumer() {
        ReentrantLock rl = this.lock;
        rl.lock();
        try {
            this.notEmpty.signalAll();
        } finally {
            rl.unlock();
        }
    }

    @Override // unnamed.Disposable
    public void dispose() {
        DisposableHelper.dispose(this);
        signalConsumer();
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        while (!DisposableHelper.isDisposed(get())) {
            boolean d = this.done;
            BufferQueue bufferQueue = this.queue;
            boolean q = bufferQueue.isEmpty();
            if (d) {
                Throwable e = this.error;
                if (e != null) {
                    // The error wins over any items still in the queue once done is set.
                    throw ErrorHelper2.wrapOrThrow(e);
                }
                if (q) {
                    return false;
                }
            }
            if (!q) {
                return true;
            }
            try {
                ReentrantLock rl = this.lock;
                rl.lock();
                try {
                    while (true) {
                        // Re-checking under the lock means a producer's signal cannot slip in
                        // between this check and await, because signalling needs the same lock.
                        if (this.done || !bufferQueue.isEmpty() || DisposableHelper.isDisposed(get())) {
                            break;
                        }
                        this.notEmpty.await();
                    }
                } finally {
                    rl.unlock();
                }
            } catch (InterruptedException ex) {
                // On interruption the upstream is disposed and other waiters are woken before the
                // interruption is rethrown, wrapped.
                DisposableHelper.dispose(this);
                signalConsumer();
                throw ErrorHelper2.wrapOrThrow(ex);
            }
        }
        // Reached only after disposal; an error that arrived before disposal is still reported.
        Throwable e2 = this.error;
        if (e2 != null) {
            throw ErrorHelper2.wrapOrThrow(e2);
        }
        return false;
    }

    @Override // java.util.Iterator
    public T next() {
        if (hasNext()) {
            return (T) this.queue.poll();
        }
        // Reached when hasNext reports no further items.
        Preconditions.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }

    @Override // unnamed.Observer
    public void onSubscribe(Disposable d) {
        DisposableHelper.set(this, d);
    }

    @Override // unnamed.Observer
    public void onNext(T t) {
        this.queue.offer(t);
        signalConsumer();
    }

    @Override // unnamed.Observer
    public void onError(Throwable e) {
        this.error = e;
        this.done = true;
        signalConsumer();
    }

    @Override // unnamed.Observer
    public void onComplete() {
        this.done = true;
        signalConsumer();
    }
}
