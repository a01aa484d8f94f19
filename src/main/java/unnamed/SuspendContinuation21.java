/*
 * Continuation for a suspending ComposeSlot.awaitResult call. On resume it stores the result, sets
 * the sign bit of state, and calls awaitResult again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation21 extends ContinuationImpl {

    public AdRef ref;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // awaitResult sees the sign bit set on state when it is re-entered through this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return ComposeSlot.awaitResult(null, this);
    }

    public SuspendContinuation21(Continuation continuation2) {
        super(continuation2);
    }
}
