/*
 * Coroutine continuation that, on resume, stores the result and sets the top bit of label. It then
 * re-enters CoroutineSuspend.execute, passing null as the first argument and itself as the second.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation31 extends ContinuationImpl {

    public Object result;

    public int label;

    public PointerInputScopeImpl continuationRef;

    public SuspendContinuation31(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspend.execute(null, this);
    }
}
