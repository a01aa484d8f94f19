/*
 * Continuation that keeps target, source and timeout across the suspension of
 * RetryOperations.runWithTimeout. On resume it records the result, sets the top bit of
 * resultState, and calls runWithTimeout again with null and zero arguments and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendableRetryState extends ContinuationImpl {
    public int        resultState;
    public Object     result;
    public RetryTarget  target;
    public RetrySource source;
    public long       timeout;

    public SuspendableRetryState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= 0X80000000;
        return RetryOperations.runWithTimeout(null, 0L, null, this);
    }
}
