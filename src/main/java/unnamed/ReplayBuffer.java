/*
 * A replay buffer kept as a singly linked list of ReplayNode. The AtomicReference value is the
 * head sentinel and tail is the last appended node. onNext, onError and onComplete each append a
 * transformed node and increment size. subscribe walks each observer from its saved node, emitting
 * values until it reaches the end or a terminal notification. Subclasses implement onBufferChanged
 * and may override transform, unwrap, getHead and truncate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReplayBuffer extends AtomicReference<ReplayNode> implements Buffer3 {
    public int     size;
    public ReplayNode     tail;
    public final boolean delayError;

    public ReplayBuffer(boolean delayError) {
        this.delayError = delayError;
        // The head starts as an empty sentinel, so the first real value is always head.get().
        tail = new ReplayNode(null);
        set(tail);
    }

    @Override
    public final void onNext(Object t) {
        final var next = new ReplayNode(transform(t));
        tail.set(next);
        tail = next;
        size++;
        onBufferChanged();
    }

    public abstract void onBufferChanged();

    @Override
    public final void onError(Throwable ex) {
        final var next = new ReplayNode(transform(new ErrorNotification(ex)));
        tail.set(next);
        tail = next;
        size++;
        // Terminal events call truncate instead of onBufferChanged.
        truncate();
    }

    @Override
    public final void onComplete() {
        final var next = new ReplayNode(transform(DoneMarker.COMPLETE));
        tail.set(next);
        tail = next;
        size++;
        truncate();
    }

    @Override
    public final void subscribe(InnerObserver3 inner) {
        // Work-in-progress counter: only the caller that raises it from zero drains. Later calls
        // just increment it and are picked up by the missed loop.
        if (inner.getAndIncrement() != 0) return;
        var missed = 1;
        do {
            var node = (ReplayNode) inner.index;
            // A new observer starts from the current head.
            if (node == null) {
                node = getHead();
                inner.index = node;
            }

            while (true) {
                if (inner.disposed) {
                    inner.index = null;
                    return;
                }
                final var next = (ReplayNode) node.get();
                // Reached the newest node, so the position is saved and the observer waits for
                // more.
                if (next == null) {
                    break;
                }
                final var v = unwrap(next.value);
                final var observer = inner.downstream;
                if (v == DoneMarker.COMPLETE) {
                    observer.onComplete();
                } else {
                    if (!(v instanceof ErrorNotification)) {
                        observer.onNext(v);
                        // Advances only after a normal value; a terminal event ends draining for
                        // good.
                        node = next;
                        continue;
                    }
                    observer.onError(((ErrorNotification) v).error);
                }
                // terminal event delivered
                inner.index = null;
                return;
            }
            inner.index = node;
            // Subtracts the handled requests. A nonzero result means more calls arrived during the
            // drain, so it loops again.
            missed = inner.addAndGet(-missed);
        } while (missed != 0);
    }

    public ReplayNode getHead() {
        return get();
    }

    public Object unwrap(Object o) {
        return o;
    }

    public Object transform(Object value) {
        return value;
    }

    public final void setHead(ReplayNode value) {
        // With delayError the head is replaced by a valueless copy that links to the same
        // successor.
        if (delayError) {
            // fresh empty head that links to the same successor
            final var copy = new ReplayNode(null);
            copy.lazySet(value.get());
            value = copy;
        }
        set(value);
    }

    public void truncate() {
        final var h = (ReplayNode) get();
        if (h.value != null) {
            // replace the head by an empty node so its stored value can be released
            final var copy = new ReplayNode(null);
            copy.lazySet(h.get());
            set(copy);
        }
    }
}
