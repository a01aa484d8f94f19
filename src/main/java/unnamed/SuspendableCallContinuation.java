/*
 * Continuation for the suspending PhotoFixOperation.redoStep. On resume it stores the result, sets
 * the top bit of resultState, and calls redoStep again with itself so the step continues from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendableCallContinuation extends ContinuationImpl {
    public final PhotoFixOperation owner;
    public int         resultState;
    public Object      result;
    public PhotoFixOperation source;

    public SuspendableCallContinuation(PhotoFixOperation op, ContinuationImpl continuation) {
        super(continuation);
        owner = op;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= 0X80000000;
        return PhotoFixOperation.redoStep(owner, null, this);
    }
}
