/*
 * Continuation that saves the result when resumed and calls runWithTimeoutOrNull again on its
 * PointerInputScopeImpl, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation13 extends ContinuationImpl {
    public final PointerInputScopeImpl delegate;
    public int label;
    public Object result;

    public ResumeContinuation13(PointerInputScopeImpl pointerInputScopeImpl, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.delegate = pointerInputScopeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the state that runWithTimeoutOrNull receives through this
        // object, to mark the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runWithTimeoutOrNull(0L, null, this);
    }
}
