/*
 * Exposes a CompleterFutureMessage as a ListenableResult while holding its FutureCompleter only
 * through a weak reference. Listening, waiting and completion checks go to the delegate. A
 * successful cancel also clears the owner's tag and future and completes its cancellation future.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureWrapper implements ListenableResult {
    public final WeakReference ownerRef;
    public final CompleterFutureMessage delegate;

    public ListenableFutureWrapper(FutureCompleter owner) {
        // The weak reference lets the owner be collected while this wrapper is still held.
        this.ownerRef = new WeakReference(owner);
        this.delegate = new CompleterFutureMessage(this);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Reads the owner before cancelling; if it has been collected, only the delegate is
        // cancelled.
        FutureCompleter owner = (FutureCompleter) this.ownerRef.get();
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (cancelled && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        // Counts as cancelled only when the delegate's stored value is a CancelCause, not any
        // other completion.
        return this.delegate.value instanceof CancelCause;
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
