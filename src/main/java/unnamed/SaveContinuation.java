/*
 * Holds the state of CropComposables.awaitResult across a suspension: the session and source
 * locals, the label and the result. Resuming re-enters awaitResult with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public AdRef session;
    public Lifecycle source;
    public int label;
    public SaveContinuation(Continuation continuation2) {
        super(continuation2);
    }
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return CropComposables.awaitResult(null, this);
    }
}
