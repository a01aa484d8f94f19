/*
 * Relays one upstream Observer's events to a changing set of InnerSubscriber objects. Their array
 * is this AtomicReference's own value and is replaced copy-on-write by compare-and-set.
 * EMPTY_SUBSCRIBERS means no subscribers yet. TERMINATED_SUBSCRIBERS is swapped in on completion,
 * error or dispose, after which onNext reaches nobody. dispose also clears the parent reference if
 * it still points here and disposes whatever upstream holds.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastProcessor extends AtomicReference implements Observer, Disposable {
    public static final InnerSubscriber[] EMPTY_SUBSCRIBERS = new InnerSubscriber[0];
    /**
     * This is a separate empty array from EMPTY_SUBSCRIBERS, so identity comparison can tell a
     * terminated processor from one that merely has no subscribers.
     */
    public static final InnerSubscriber[] TERMINATED_SUBSCRIBERS = new InnerSubscriber[0];
    public Throwable error;
    public final AtomicBoolean subscribed = new AtomicBoolean();
    public final AtomicReference parent;
    public final AtomicReference upstream;

    public MulticastProcessor(AtomicReference atomicReference) {
        this.parent = atomicReference;
        this.upstream = new AtomicReference();
        lazySet(EMPTY_SUBSCRIBERS);
    }

    public final void remove(InnerSubscriber subscriber) {
        InnerSubscriber[] next;
        InnerSubscriber[] subscribers;
        int length;
        // If another thread replaces the array between the read and compareAndSet, the loop starts
        // again on the fresh array. An empty array, including the terminated one, or a subscriber
        // not found, ends the loop with no change.
        do {
            subscribers = (InnerSubscriber[]) get();
            length = subscribers.length;
            if (length == 0) {
                return;
            }
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (subscribers[i] == subscriber) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            if (length == 1) {
                next = EMPTY_SUBSCRIBERS;
            } else {
                InnerSubscriber[] reduced = new InnerSubscriber[length - 1];
                System.arraycopy(subscribers, 0, reduced, 0, i);
                // Skips slot i. For example, removing index 1 from [A, B, C] copies A and then C
                // into a two-slot array.
                System.arraycopy(subscribers, i + 1, reduced, i, (length - i) - 1);
                next = reduced;
            }
        } while (!compareAndSet(subscribers, next));
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        getAndSet(TERMINATED_SUBSCRIBERS);
        AtomicReference atomicReference;
        do {
            atomicReference = this.parent;
        } while (!atomicReference.compareAndSet(this, null) && atomicReference.get() == this);
        DisposableHelper.a(this.upstream);
    }

    @Override // unnamed.Observer
    public final void onComplete() {
        // Upstream is marked DISPOSED before subscribers are told, so a later onError sees it and
        // goes to RxPlugins.d instead.
        this.upstream.lazySet(DisposableHelper.DISPOSED);
        for (InnerSubscriber subscriber : (InnerSubscriber[]) getAndSet(TERMINATED_SUBSCRIBERS)) {
            subscriber.a.onComplete();
        }
    }

    @Override // unnamed.Observer
    public final void onError(Throwable throwable) {
        AtomicReference atomicReference = this.upstream;
        Object obj = atomicReference.get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        // A terminal event after completion or an earlier error is not delivered again; it goes to
        // RxPlugins.d.
        if (obj == disposed) {
            RxPlugins.d(throwable);
            return;
        }
        this.error = throwable;
        atomicReference.lazySet(disposed);
        // getAndSet takes the final subscriber array and installs the terminated one in one step,
        // so each subscriber gets at most one terminal call from here.
        for (InnerSubscriber subscriber : (InnerSubscriber[]) getAndSet(TERMINATED_SUBSCRIBERS)) {
            subscriber.a.onError(throwable);
        }
    }

    @Override // unnamed.Observer
    public final void onNext(Object obj) {
        // Iterates the array read at this moment, so a subscriber added or removed during delivery
        // does not affect this item.
        for (InnerSubscriber subscriber : (InnerSubscriber[]) get()) {
            subscriber.a.onNext(obj);
        }
    }

    @Override // unnamed.Observer
    public final void onSubscribe(Disposable disposable) {
        // Hands the slot and the new disposable to DisposableHelper.e.
        DisposableHelper.e(this.upstream, disposable);
    }
}
