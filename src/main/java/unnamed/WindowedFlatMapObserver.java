/*
 * Cuts an upstream sequence into consecutive windows, emitting each one downstream as a new
 * WindowSubject. Items, boundary markers and terminal events all pass through one queue, which
 * only one thread drains at a time, tracked by this object's own counter. windows counts the main
 * subscription plus each opened window. dispose and run decrement it, and whichever brings it to
 * zero disposes upstream. offerAndDrain closes the current window and opens the next.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowedFlatMapObserver extends AtomicInteger implements Observer, Disposable, Runnable {
    /**
     * Queued to mark a window boundary and matched by identity.
     */
    public static final Object TERMINAL_MARKER = new Object();
    public volatile boolean done;
    public WindowSubject window;
    public final Observer downstream;
    public final int capacityHint;
    public final BoundaryObserver boundaryObserver;
    public final AtomicReference upstream;
    public final AtomicInteger windows;
    public final SpscQueue queue;
    public final ThrowableHolder errors;
    public final AtomicBoolean stopWindows;

    public WindowedFlatMapObserver(Observer actual, int prefetch) {
        this.downstream = actual;
        this.capacityHint = prefetch;
        this.boundaryObserver = new BoundaryObserver(this);
        this.upstream = new AtomicReference<>();
        // Starts at 1 for the main subscription, so upstream stays subscribed until the decrements
        // from dispose and run bring it to zero.
        this.windows = new AtomicInteger(1);
        this.queue = new SpscQueue((byte) 4);
        this.errors = new ThrowableHolder();
        this.stopWindows = new AtomicBoolean();
    }

    public final void drain() {
        // Only the caller that lifts the counter from 0 drains. Other callers only add to the
        // counter, and the draining thread runs another pass for them.
        if (getAndIncrement() == 0) {
            Observer observer = this.downstream;
            SpscQueue queue = this.queue;
            AtomicReference atomicReference = this.errors;
            int missed = 1;
            while (this.windows.get() != 0) {
                WindowSubject current = this.window;
                boolean isDone = this.done;
                // Once the stream is done with a recorded error, queued items are dropped and the
                // error goes to the open window and downstream.
                if (isDone && atomicReference.get() != null) {
                    queue.clear();
                    Throwable error = ErrorHelper2.terminate(atomicReference);
                    if (current != null) {
                        this.window = null;
                        current.onError(error);
                    }
                    observer.onError(error);
                    return;
                }
                Object poll = queue.poll();
                boolean empty = false;
                if (poll == null) {
                    empty = true;
                }
                if (isDone && empty) {
                    Throwable error = ErrorHelper2.terminate(atomicReference);
                    if (error == null) {
                        if (current != null) {
                            this.window = null;
                            current.onComplete();
                        }
                        observer.onComplete();
                        return;
                    }
                    if (current != null) {
                        this.window = null;
                        current.onError(error);
                    }
                    observer.onError(error);
                    return;
                } else if (empty) {
                    // The loop exits only when no calls arrived during the pass. For example, two
                    // calls arriving mid-pass raise the counter to 3, addAndGet(-1) returns 2, and
                    // another pass runs.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else if (poll == TERMINAL_MARKER) {
                    if (current != null) {
                        this.window = null;
                        current.onComplete();
                    }
                    // After dispose no new window opens, though the current one is still
                    // completed.
                    if (!this.stopWindows.get()) {
                        WindowSubject created = WindowSubject.create(this, this.capacityHint);
                        this.window = created;
                        this.windows.getAndIncrement();
                        WindowWrapper wrapper = new WindowWrapper(created);
                        observer.onNext(wrapper);
                        // If tryAbandon returns true, the new window is completed at once.
                        if (wrapper.tryAbandon()) {
                            created.onComplete();
                        }
                    }
                } else {
                    // onSubscribe queues a boundary before any item, so the first item already has
                    // a window.
                    current.onNext(poll);
                }
            }
            // The loop ends once windows reaches zero; leftover items and the window reference are
            // dropped.
            queue.clear();
            this.window = null;
        }
    }

    public final void offerAndDrain() {
        this.queue.offer(TERMINAL_MARKER);
        drain();
    }

    @Override
    public final void dispose() {
        // The compare-and-set lets only the first dispose remove the main subscription's count.
        if (this.stopWindows.compareAndSet(false, true)) {
            this.boundaryObserver.dispose();
            if (this.windows.decrementAndGet() == 0) {
                DisposableHelper.dispose(this.upstream);
            }
        }
    }

    @Override
    public final void onComplete() {
        this.boundaryObserver.dispose();
        // done is set before draining so the drain sees the end of the stream.
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable e2) {
        this.boundaryObserver.dispose();
        // Only an error that errors accepts marks the stream done and triggers a drain.
        if (this.errors.addThrowable(e2)) {
            this.done = true;
            drain();
        }
    }

    @Override
    public final void onNext(Object t) {
        this.queue.offer(t);
        drain();
    }

    @Override
    public final void onSubscribe(Disposable d2) {
        // The first window opens only when upstream is set for the first time.
        if (DisposableHelper.setOnce(this.upstream, d2)) {
            offerAndDrain();
        }
    }

    @Override
    public final void run() {
        if (this.windows.decrementAndGet() == 0) {
            DisposableHelper.dispose(this.upstream);
        }
    }
}
