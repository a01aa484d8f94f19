/*
 * Saved state for a suspended ScopeOperations.execute call, keeping a pointer input scope and two
 * scope states across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public PointerInputScopeImpl L$0;
    public ScopeState L$1;
    public ScopeState L$2;
    public Object result;
    public int label;

    public SuspendContinuation4(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks this call as a resume; execute is re-entered with null and
        // zero arguments and takes its real state from this object.
        return ScopeOperations.execute(null, 0L, null, null, null, this);
    }
}
