/*
 * Forwards items and errors to a downstream observer until it is disposed. The inherited
 * AtomicReference holds the disposable that DisposeUtils checks and replaces. An error ends the
 * stream by disposing this handle.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver extends AtomicReference implements DisposableHandle, EmitterHandle {
    public final EventObserver downstream;

    public AtomicDisposableObserver(EventObserver observer) {
        this.downstream = observer;
    }

    /**
     * The finally block disposes this handle even when onError throws. An error that arrives once
     * the handle is already disposed goes to ErrorSink rather than being dropped.
     */
    public final void emitError(Throwable th) {
        if (!DisposeUtils.isDisposed((DisposableHandle) get())) {
            try {
                this.downstream.onError(th);
                return;
            } finally {
                DisposeUtils.dispose(this);
            }
        }
        ErrorSink.report(th);
    }

    public final void emitNext(Object obj) {
        // A null item is turned into an error, so it also ends the stream instead of reaching
        // onNext.
        if (obj == null) {
            emitError(NullErrors.nullError("onNext called with a null value."));
        } else {
            if (DisposeUtils.isDisposed((DisposableHandle) get())) {
                return;
            }
            this.downstream.onNext(obj);
        }
    }

    @Override
    public final void dispose() {
        DisposeUtils.dispose(this);
    }

    @Override
    public final String toString() {
        return StringUtil.concatFour(AtomicDisposableObserver.class.getSimpleName(), "{", super.toString(), "}");
    }
}
