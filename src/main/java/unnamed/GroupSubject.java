/*
 * Buffers the items for one key and delivers them to at most one observer. Its own AtomicInteger
 * value counts pending drain requests, so only one thread runs drain at a time. Cancellation
 * removes key from parent.f and disposes parent.g once the parent's count reaches zero, unless bit
 * 2 of once is set. Bit 1 of once marks a subscribed observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class GroupSubject extends AtomicInteger implements hf4, Subscribable {
    public final BufferQueue queue;
    public final opa parent;
    public final Object key;
    public final boolean delayError;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicReference downstream = new AtomicReference();
    public final AtomicInteger once = new AtomicInteger();

    public volatile boolean done;
    public Throwable error;

    public GroupSubject(int prefetch, opa parent, Object key, boolean delayError) {
        super();
        this.queue = new BufferQueue(prefetch);
        this.parent = parent;
        this.key = key;
        this.delayError = delayError;
    }

    public final void drain() {
        // A non-zero count means another thread is already draining; the increment makes that
        // thread loop again, so no item is missed.
        if((getAndIncrement()) != 0) return;

        int missed = 1;
        BufferQueue q = this.queue;
        boolean delayError = this.delayError;
        ava downstream = (ava) this.downstream.get();
        while(true) {
            if(downstream != null) {
                while(true) {
                    // done is read before polling, so an empty poll seen after done means no item
                    // remains.
                    boolean d = this.done;
                    Object o = q.poll();
                    boolean empty;
                    if(o == null) {
                        empty = true;
                    } else {
                        empty = false;
                    }

                    if(cancelled.get()) {
                        q.clear();
                        this.downstream.lazySet(null);
                        if((once.get() & 2) == 0) {
                            opa parent = this.parent;
                            Object key = this.key;
                            if(key == null) key = opa.i;
                            parent.f.remove(key);
                            if(parent.decrementAndGet() == 0) {
                                parent.g.dispose();
                            }
                        }
                        return;
                    }

                    if(d) {
                        // With delayError, termination waits until the queue is empty, so buffered
                        // items go out before the error. Without it, an error discards queued
                        // items at once.
                        if(delayError) {
                            if(empty) {
                                Throwable ex = this.error;
                                this.downstream.lazySet(null);
                                if(ex != null) {
                                    downstream.onError(ex);
                                    return;
                                } else {
                                    downstream.onComplete();
                                    return;
                                }
                            }
                        } else {
                            Throwable ex = this.error;
                            if(ex != null) {
                                q.clear();
                                this.downstream.lazySet(null);
                                downstream.onError(ex);
                                return;
                            } else if(empty) {
                                this.downstream.lazySet(null);
                                downstream.onComplete();
                                return;
                            }
                        }
                    }
                    if(empty) break;
                    downstream.onNext(o);
                }
            }
            // Subtracts the requests handled so far; e.g. if two drain calls arrived meanwhile,
            // the count is 3, this leaves 2, and the loop runs again.
            missed = addAndGet(-missed);
            if(missed == 0) return;
            // subscribe may set the observer after this drain began, so it is read again on each
            // round.
            if(downstream == null) {
                downstream = (ava) this.downstream.get();
            }
        }
    }

    @Override
    public void dispose() {
        // Only the first dispose acts. If no drain is running, cleanup happens here; otherwise the
        // running drain sees cancelled and cleans up. The count stays raised, so later drains
        // return at once.
        if (cancelled.compareAndSet(false, true)) {
            if (this.getAndIncrement() == 0) {
                downstream.lazySet(null);
                if ((once.get() & 2) == 0) {
                    Object k = key;
                    if (k == null) {
                        k = opa.i;
                    }
                    parent.f.remove(k);
                    if (parent.decrementAndGet() == 0) {
                        parent.g.dispose();
                    }
                }
            }
        }
    }

    @Override
    public void subscribe(ava observer) {
        int state;
        do {
            state = once.get();
            // Bit 1 set means an observer already subscribed, so later observers get an
            // IllegalStateException through EmptyDisposable2.c.
            if ((state & 1) != 0) {
                EmptyDisposable2.c(new IllegalStateException("Only one Observer allowed!"), observer);
                return;
            }
        } while (!once.compareAndSet(state, state | 1));

        // onSubscribe runs before the observer is published, so the observer can dispose first; in
        // that case the reference is cleared instead of draining.
        observer.onSubscribe(this);
        downstream.lazySet(observer);
        if (cancelled.get()) {
            downstream.lazySet(null);
        } else {
            drain();
        }
    }
}
