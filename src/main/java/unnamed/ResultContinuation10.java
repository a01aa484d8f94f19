/*
 * Continuation state for a suspended PhotoEditFlowCollector.applyToneCurve call, which resumes
 * that call with the delivered result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation10 extends ContinuationImpl {
    public final PhotoEditFlowCollector owner;
    public Change state;
    public Object result;
    public int label;

    public ResultContinuation10(PhotoEditFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so applyToneCurve sees that it is resuming this continuation
        // rather than starting a new call.
        this.label |= -2147483648;
        return owner.applyToneCurve(null, this);
    }
}
