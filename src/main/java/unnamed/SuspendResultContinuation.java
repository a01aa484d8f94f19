/*
 * Resumption frame for PointerAwaits.j; action and target keep their values across the suspension.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Function1 action;
    public PointerInputScopeImpl target;
    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PointerAwaits.j(null, 0L, null, this);
    }
}
