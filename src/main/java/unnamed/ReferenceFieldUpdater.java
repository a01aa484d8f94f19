/*
 * Lock-based version of the SizeCardUi atomic operations. Each compare-and-set takes the monitor
 * of the object being changed, compares by reference and writes only on a match, returning whether
 * it wrote. The clear operations swap in a sentinel, ThreadAffinity.ROOT or
 * ListenerNode.TOMBSTONE, under the same lock and return the earlier value. setThread and setNext
 * write the field directly, without locking.
 */
package unnamed;

public final class ReferenceFieldUpdater extends SizeCardUi {
    @Override // unnamed.SizeCardUi
    public final boolean compareAndSetValue(FutureState futureState, Object expected, Object update) {
        // The match is by reference (!=), not equals, so a distinct but equal object fails the
        // swap.
        synchronized (futureState) {
            if (futureState.value != expected) {
                return false;
            }
            futureState.value = update;
            return true;
        }
    }

    @Override // unnamed.SizeCardUi
    public final void setThread(ThreadAffinity threadAffinity, Thread thread) {
        threadAffinity.ownerThread = thread;
    }

    @Override // unnamed.SizeCardUi
    public final void setNext(ThreadAffinity threadAffinity, ThreadAffinity threadAffinity2) {
        threadAffinity.next = threadAffinity2;
    }

    @Override // unnamed.SizeCardUi
    public final boolean compareAndSetHead(FutureState futureState, ThreadAffinity threadAffinity, ThreadAffinity threadAffinity2) {
        synchronized (futureState) {
            if (futureState.waiters != threadAffinity) {
                return false;
            }
            futureState.waiters = threadAffinity2;
            return true;
        }
    }

    @Override // unnamed.SizeCardUi
    public final boolean compareAndSetState(BaseViewHolder2 baseViewHolder2, ListenerNode expected, ListenerNode update) {
        synchronized (baseViewHolder2) {
            if (baseViewHolder2.listeners != expected) {
                return false;
            }
            baseViewHolder2.listeners = update;
            return true;
        }
    }

    @Override // unnamed.SizeCardUi
    public final ThreadAffinity clearHead(BaseViewHolder2 baseViewHolder2) {
        ThreadAffinity threadAffinity;
        // The earlier head is returned; if it was already ROOT the field is left alone and ROOT
        // comes back, so a caller can tell that the list was already cleared.
        ThreadAffinity threadAffinity2 = ThreadAffinity.ROOT;
        synchronized (baseViewHolder2) {
            threadAffinity = baseViewHolder2.waiters;
            if (threadAffinity != threadAffinity2) {
                baseViewHolder2.waiters = threadAffinity2;
            }
        }
        return threadAffinity;
    }

    @Override // unnamed.SizeCardUi
    public final ListenerNode clearState(BaseViewHolder2 baseViewHolder2) {
        ListenerNode previous;
        // Same pattern with TOMBSTONE: a second call returns TOMBSTONE itself and changes nothing.
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        synchronized (baseViewHolder2) {
            previous = baseViewHolder2.listeners;
            if (previous != tombstone) {
                baseViewHolder2.listeners = tombstone;
            }
        }
        return previous;
    }
}
