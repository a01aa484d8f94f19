/*
 * Inner observer shared by merge and flat-map-maybe style operators. In onComplete and onError,
 * kind 0 reports to a MergeMainObserver, kind 1 to a MergeInnerObserver and the other kinds to a
 * FlatMapMaybeObserver, each held as the AtomicInteger owner. The observer is itself an
 * AtomicReference that holds its upstream Disposable, set by onSubscribe and cleared by dispose.
 * Each terminal signal first removes this observer from the owner's container. It then forwards
 * the signal or joins the owner's work-in-progress protocol, where only a caller that moves the
 * owner's counter up from 0 goes on to emit or drain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver4 extends AtomicReference implements MaybeObserver, Disposable, SingleCallback, SingleObserver {
    public final byte kind;
    /**
     * Parent operator; for the flat-map kinds, its integer value is the work-in-progress counter
     * used below.
     */
    public final AtomicInteger owner;

    public InnerObserver4(AtomicInteger atomicInteger, byte b) {
        this.kind = b;
        this.owner = atomicInteger;
    }

    /**
     * Every kind disposes the same way, through the Disposable stored in this reference.
     */
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            case 1:
                DisposableHelper.dispose(this);
                return;
            case 2:
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public void onComplete() {
        byte b = this.kind;
        AtomicInteger atomicInteger = this.owner;
        switch (b) {
            case 0:
                MergeMainObserver mergeMainObserver = (MergeMainObserver) atomicInteger;
                // This observer leaves the owner's set before the signal is forwarded, so the set
                // holds only inner sources that are still running.
                mergeMainObserver.observers.delete(this);
                mergeMainObserver.onComplete();
                return;
            case 1:
                MergeInnerObserver mergeInnerObserver = (MergeInnerObserver) atomicInteger;
                mergeInnerObserver.observers.delete(this);
                mergeInnerObserver.onComplete();
                return;
            default:
                FlatMapMaybeObserver flatMapMaybeObserver = (FlatMapMaybeObserver) atomicInteger;
                // active counts the inner sources that have not yet signalled, and each path below
                // decrements it once.
                AtomicInteger atomicInteger2 = flatMapMaybeObserver.active;
                flatMapMaybeObserver.disposables.delete(this);
                // Fast path: when no drain is running and the counter moves from 0 to 1, this
                // thread decides termination itself. Example: with active at 1 and an empty or
                // absent queue, the decrement reaches 0 and the error state is terminated into
                // downstream. With active at 3 it reaches 2, so the counter is decremented and
                // drain runs only if another signal raised the counter in the meantime.
                if (flatMapMaybeObserver.get() == 0 && flatMapMaybeObserver.compareAndSet(0, 1)) {
                    boolean z = atomicInteger2.decrementAndGet() == 0;
                    SpscLinkedArrayQueue simpleQueue = (SpscLinkedArrayQueue) flatMapMaybeObserver.queue.get();
                    if (!z || (simpleQueue != null && !simpleQueue.isEmpty())) {
                        if (flatMapMaybeObserver.decrementAndGet() == 0) {
                            return;
                        }
                        flatMapMaybeObserver.drain();
                        return;
                    }
                    flatMapMaybeObserver.errors.terminateInto(flatMapMaybeObserver.downstream);
                    return;
                }
                // Slow path: another thread holds the counter, so this one records the completion
                // and asks for a drain; a nonzero getAndIncrement means the running drain will
                // pick it up.
                atomicInteger2.decrementAndGet();
                if (flatMapMaybeObserver.getAndIncrement() != 0) {
                    return;
                }
                flatMapMaybeObserver.drain();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        byte b = this.kind;
        AtomicInteger atomicInteger = this.owner;
        switch (b) {
            case 0:
                MergeMainObserver mergeMainObserver = (MergeMainObserver) atomicInteger;
                mergeMainObserver.observers.delete(this);
                mergeMainObserver.onError(th);
                return;
            case 1:
                MergeInnerObserver mergeInnerObserver = (MergeInnerObserver) atomicInteger;
                mergeInnerObserver.observers.delete(this);
                mergeInnerObserver.onError(th);
                return;
            case 2:
                FlatMapMaybeObserver flatMapMaybeObserver = (FlatMapMaybeObserver) atomicInteger;
                DisposableContainer disposableContainer = flatMapMaybeObserver.disposables;
                disposableContainer.delete(this);
                // When addThrowable returns false, the error is not recorded and the observer
                // stops here without touching active or the counter.
                if (flatMapMaybeObserver.errors.addThrowable(th)) {
                    // Without delayErrors, the first error disposes the outer source and every
                    // inner observer still in the container.
                    if (!flatMapMaybeObserver.delayErrors) {
                        flatMapMaybeObserver.upstream.dispose();
                        disposableContainer.dispose();
                    }
                    flatMapMaybeObserver.active.decrementAndGet();
                    if (flatMapMaybeObserver.getAndIncrement() != 0) {
                        return;
                    }
                    flatMapMaybeObserver.drain();
                    return;
                }
                return;
            default:
                // Every kind other than 0, 1 and 2 is handled the same way.
                FlatMapMaybeObserver flatMapMaybeObserver2 = (FlatMapMaybeObserver) atomicInteger;
                DisposableContainer disposableContainer2 = flatMapMaybeObserver2.disposables;
                disposableContainer2.delete(this);
                if (flatMapMaybeObserver2.errors.addThrowable(th)) {
                    if (!flatMapMaybeObserver2.delayErrors) {
                        flatMapMaybeObserver2.upstream.dispose();
                        disposableContainer2.dispose();
                    }
                    flatMapMaybeObserver2.active.decrementAndGet();
                    if (flatMapMaybeObserver2.getAndIncrement() != 0) {
                        return;
                    }
                    flatMapMaybeObserver2.drain();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // The upstream Disposable is stored in this reference through
                // DisposableHelper.set, the same way for every kind.
                DisposableHelper.set(this, disposable);
                return;
            case 1:
                DisposableHelper.set(this, disposable);
                return;
            case 2:
                DisposableHelper.set(this, disposable);
                return;
            default:
                DisposableHelper.set(this, disposable);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        int i = 1;
        switch (this.kind) {
            case 2:
                FlatMapMaybeObserver flatMapMaybeObserver = (FlatMapMaybeObserver) this.owner;
                flatMapMaybeObserver.disposables.delete(this);
                // When another thread holds the counter or the CAS from 0 to 1 fails, the value
                // cannot be emitted directly and goes to the shared queue instead.
                if (flatMapMaybeObserver.get() != 0 || !flatMapMaybeObserver.compareAndSet(0, 1)) {
                    SpscLinkedArrayQueue spscLinkedArrayQueue = (SpscLinkedArrayQueue) flatMapMaybeObserver.queue.get();
                    // The queue is created lazily. The loop retries the CAS while the slot stays
                    // empty; if another thread installed a queue first, that queue is used and the
                    // new one is dropped.
                    if (spscLinkedArrayQueue == null) {
                        spscLinkedArrayQueue = new SpscLinkedArrayQueue(Observable2.bufferSize());
                        // Keep retrying while the slot is still empty.
                        boolean installed;
                        do {
                            installed = flatMapMaybeObserver.queue.compareAndSet(null, spscLinkedArrayQueue);
                        } while (!installed && flatMapMaybeObserver.queue.get() == null);
                        if (!installed) {
                            spscLinkedArrayQueue = (SpscLinkedArrayQueue) flatMapMaybeObserver.queue.get();
                        }
                    }
                    // Several inner observers may offer at the same time, so offers onto the
                    // single-producer queue are serialised by locking the queue.
                    synchronized (spscLinkedArrayQueue) {
                        spscLinkedArrayQueue.offer(obj);
                    }
                    flatMapMaybeObserver.active.decrementAndGet();
                    if (flatMapMaybeObserver.getAndIncrement() != 0) {
                        return;
                    }
                    flatMapMaybeObserver.drain();
                    return;
                }
                // The fast path emits straight to downstream and then treats the value like a
                // completion, where i stays 1 only when active drops to 0. Example: active 1
                // becomes 0, and with an empty queue the owner terminates; active 2 becomes 1, i
                // becomes 0 and the counter is decremented instead.
                flatMapMaybeObserver.downstream.onNext(obj);
                if (flatMapMaybeObserver.active.decrementAndGet() != 0) {
                    i = 0;
                }
                SpscLinkedArrayQueue simpleQueue = (SpscLinkedArrayQueue) flatMapMaybeObserver.queue.get();
                if (i == 0 || (simpleQueue != null && !simpleQueue.isEmpty())) {
                    if (flatMapMaybeObserver.decrementAndGet() == 0) {
                        return;
                    }
                    flatMapMaybeObserver.drain();
                    return;
                }
                flatMapMaybeObserver.errors.terminateInto(flatMapMaybeObserver.downstream);
                return;
            default:
                // The default branch repeats kind 2 exactly.
                FlatMapMaybeObserver flatMapMaybeObserver2 = (FlatMapMaybeObserver) this.owner;
                flatMapMaybeObserver2.disposables.delete(this);
                if (flatMapMaybeObserver2.get() != 0 || !flatMapMaybeObserver2.compareAndSet(0, 1)) {
                    SpscLinkedArrayQueue spscLinkedArrayQueue2 = (SpscLinkedArrayQueue) flatMapMaybeObserver2.queue.get();
                    if (spscLinkedArrayQueue2 == null) {
                        spscLinkedArrayQueue2 = new SpscLinkedArrayQueue(Observable2.bufferSize());
                        // Keep retrying while the slot is still empty.
                        boolean installed2;
                        do {
                            installed2 = flatMapMaybeObserver2.queue.compareAndSet(null, spscLinkedArrayQueue2);
                        } while (!installed2 && flatMapMaybeObserver2.queue.get() == null);
                        if (!installed2) {
                            spscLinkedArrayQueue2 = (SpscLinkedArrayQueue) flatMapMaybeObserver2.queue.get();
                        }
                    }
                    synchronized (spscLinkedArrayQueue2) {
                        spscLinkedArrayQueue2.offer(obj);
                    }
                    flatMapMaybeObserver2.active.decrementAndGet();
                    if (flatMapMaybeObserver2.getAndIncrement() != 0) {
                        return;
                    }
                    flatMapMaybeObserver2.drain();
                    return;
                }
                flatMapMaybeObserver2.downstream.onNext(obj);
                if (flatMapMaybeObserver2.active.decrementAndGet() != 0) {
                    i = 0;
                }
                SpscLinkedArrayQueue simpleQueue2 = (SpscLinkedArrayQueue) flatMapMaybeObserver2.queue.get();
                if (i == 0 || (simpleQueue2 != null && !simpleQueue2.isEmpty())) {
                    if (flatMapMaybeObserver2.decrementAndGet() == 0) {
                        return;
                    }
                    flatMapMaybeObserver2.drain();
                    return;
                }
                flatMapMaybeObserver2.errors.terminateInto(flatMapMaybeObserver2.downstream);
                return;
        }
    }
}
