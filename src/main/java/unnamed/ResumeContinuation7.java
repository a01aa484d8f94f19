/*
 * Suspension state for StateFlowUpdater.update, keeping a PointerInputScopeImpl and the last
 * result. Each resume records the result, sets the marker bit, and re-enters update with a null
 * first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation7 extends ContinuationImpl {
    public PointerInputScopeImpl scope;
    public Object result;
    public int flags;

    public ResumeContinuation7(final Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed
        this.flags |= Integer.MIN_VALUE;
        return StateFlowUpdater.update(null, this);
    }
}
