/*
 * A ListenableTask that forwards to a CompleterFuture while holding its CallbackToken only through
 * a WeakReference, so the future does not keep the token reachable. When a cancel succeeds, the
 * token's fields are cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakListenableFuture implements ListenableTask {
    public final CompleterFuture delegate = new CompleterFuture(this);
    public final WeakReference owner;

    public WeakListenableFuture(CallbackToken callbackToken) {
        this.owner = new WeakReference<>(callbackToken);
    }

    public final boolean setException(Throwable th) {
        return this.delegate.completeExceptionally(th);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The token is read before cancelling. If it has already been collected it is null, and
        // the cleanup is skipped.
        CallbackToken callbackToken = (CallbackToken) this.owner.get();
        boolean zCancel = this.delegate.cancel(z);
        if (zCancel && callbackToken != null) {
            // Clearing the tag, the completer and the delegate lets the token drop its references
            // once the cancel has taken effect.
            callbackToken.tag = null;
            callbackToken.completer = null;
            callbackToken.delegate.set(null);
        }
        return zCancel;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Checks the delegate's stored value for the CancelledValue marker directly rather than
        // asking the delegate.
        return this.delegate.value instanceof CancelledValue;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
