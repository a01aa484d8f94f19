/*
 * Forwards one upstream source to a changing set of inner subscribers through a shared Buffer3.
 * Every signal is first stored in the buffer, then each current inner replays from it. The inner
 * array is copy-on-write inside an AtomicReference. After completion, error or disposal it is
 * swapped for TERMINATED_SUBSCRIBERS, so later signals reach no inner.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastObserver extends AtomicReference<Object> implements Observer, Disposable {
    public static final ConnectionStarter3[] EMPTY_SUBSCRIBERS = new ConnectionStarter3[0];
    /**
     * A separate zero-length array from EMPTY_SUBSCRIBERS, so the empty and terminated states stay
     * distinguishable by reference.
     */
    public static final ConnectionStarter3[] TERMINATED_SUBSCRIBERS = new ConnectionStarter3[0];
    public boolean done;
    public final Buffer3 source;
    public final AtomicBoolean connected;
    public final AtomicReference<ConnectionStarter3[]> subscribers;
    public final AtomicReference upstream;

    public MulticastObserver(Buffer3 source, AtomicReference upstream) {
        this.source = source;
        this.upstream = upstream;
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.connected = new AtomicBoolean();
    }

    public void dispose() {
        AtomicReference<ConnectionStarter3[]> observers = this.subscribers;
        ConnectionStarter3[] terminated = TERMINATED_SUBSCRIBERS;
        observers.set(terminated);

        AtomicReference current;
        do {
            // Clears the upstream slot only while it still refers to this observer. The loop stops
            // once the swap succeeds or another value has replaced it.
            current = this.upstream;
        } while (!current.compareAndSet(this, null) && current.get() == this);

        DisposableHelper.a(this);
    }

    public void onComplete() {
        // done lets only the first terminal signal be buffered; a later onComplete is ignored.
        if (!this.done) {
            this.done = true;
            Buffer3 buffer = this.source;
            buffer.complete();
            // getAndSet captures the inners present at termination and closes the array in one
            // step, so each is replayed once here.
            ConnectionStarter3[] inners = (ConnectionStarter3[]) this.subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
            int length = inners.length;

            for (int i = 0; i < length; ++i) {
                buffer.replay(inners[i]);
            }
        }

    }

    public void onError(Throwable throwable) {
        if (!this.done) {
            this.done = true;
            Buffer3 buffer = this.source;
            buffer.error(throwable);
            ConnectionStarter3[] inners = (ConnectionStarter3[]) this.subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
            int length = inners.length;

            for (int i = 0; i < length; ++i) {
                buffer.replay(inners[i]);
            }
        } else {
            // An error after termination goes to RxPlugins.onError instead of the buffer.
            RxPlugins.onError(throwable);
        }

    }

    public void onNext(Object object) {
        if (!this.done) {
            Buffer3 buffer = this.source;
            buffer.next(object);

            // Each inner listed at this moment replays the newly buffered item.
            for (ConnectionStarter3 inner : (ConnectionStarter3[]) this.subscribers.get()) {
                buffer.replay(inner);
            }
        }

    }

    public void onSubscribe(Disposable disposable) {
        // Inners that joined before the upstream subscription replay the buffer once
        // DisposableHelper.e returns true.
        if (DisposableHelper.e(this, disposable)) {
            ConnectionStarter3[] inners = (ConnectionStarter3[]) this.subscribers.get();
            int length = inners.length;

            for (int i = 0; i < length; ++i) {
                this.source.replay(inners[i]);
            }
        }

    }

    public void removeInner(ConnectionStarter3 inner) {
        AtomicReference<ConnectionStarter3[]> observers;
        ConnectionStarter3[] current;
        ConnectionStarter3[] updated;
        do {
            observers = this.subscribers;
            current = observers.get();
            int length = current.length;
            // An empty array, including the terminated one, leaves nothing to remove.
            if (length == 0) {
                return;
            }

            int index = 0;

            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }

                if (current[index].equals(inner)) {
                    break;
                }

                ++index;
            }

            if (index < 0) {
                return;
            }

            if (length == 1) {
                updated = EMPTY_SUBSCRIBERS;
            } else {
                updated = new ConnectionStarter3[length - 1];
                System.arraycopy(current, 0, updated, 0, index);
                // Copies around the removed slot: with three inners and index 1, slot 0 is kept
                // and slot 2 moves into slot 1. The whole pass retries if the array changed before
                // compareAndSet.
                System.arraycopy(current, index + 1, updated, index, length - index - 1);
            }
        } while (!observers.compareAndSet(current, updated));

    }
}
