/*
 * Implements the atomic primitives of a future through reflective field updaters: three
 * compare-and-set loops on the listener, value and waiter-head fields, and two lazy stores for
 * waiter node links. Each loop retries only while the field still holds the expected reference. It
 * returns false once another thread has installed a different one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceAtomicHelper extends AtomicOps {
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The updaters are taken by position in the order waiter thread, waiter next, waiters head,
     * listeners, value. Each one must target the field its method touches.
     */
    public ReferenceAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.waiterThreadUpdater = atomicReferenceFieldUpdater;
        this.waiterNextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean casState(FutureBase future, ListenerNode expect, ListenerNode update) {
        // Compares by reference. If the first compareAndSet fails yet the field still holds
        // expect, the loop tries again instead of reporting failure.
        while (!this.listenersUpdater.compareAndSet(future, expect, update)) {
            if (this.listenersUpdater.get(future) != expect) return false;
        }
        return true;
    }

    @Override
    public final boolean casValue(FutureBase future, Object obj, Object obj2) {
        while (!this.valueUpdater.compareAndSet(future, obj, obj2)) {
            if (this.valueUpdater.get(future) != obj) return false;
        }
        return true;
    }

    @Override
    public final boolean casHead(FutureBase future, WaiterNode expect, WaiterNode update) {
        while (!this.waitersUpdater.compareAndSet(future, expect, update)) {
            if (this.waitersUpdater.get(future) != expect) return false;
        }
        return true;
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        // lazySet performs an ordered store without a full fence. Other threads are guaranteed to
        // see it no later than a following volatile write or CAS by the same thread.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setWaiter(WaiterNode waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }
}
