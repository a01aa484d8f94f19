/*
 * Cancels the retrofit call when invoked, but only if the coroutine continuation has already been
 * cancelled; otherwise it does nothing. It returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;

public final class CallCancellationHandler implements Function1 {
    public final byte kind;
    public final CancellableContinuation continuation;
    public final Call call;

    public CallCancellationHandler(CancellableContinuation continuation, Call call, byte kind) {
        this.kind = kind;
        this.continuation = continuation;
        this.call = call;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Call call = this.call;
        CancellableContinuation continuation = this.continuation;
        // The argument must be a Throwable or null or the cast fails; it is not read after this.
        Throwable cause = (Throwable) value;
        // Both branches behave the same, so kind does not affect the outcome.
        switch (kind) {
            case 0:
                if (continuation.isCancelled()) {
                    call.cancel();
                }
                return unit;
            default:
                if (continuation.isCancelled()) {
                    call.cancel();
                }
                return unit;
        }
    }
}
