/*
 * Resumes CombinedFlow.collect after a suspension: invokeSuspend saves the resumed value in
 * result, sets the top bit of label while keeping its low bits, and calls collect again with null
 * and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CombinedFlow flow;

    public FlowCollectContinuation(CombinedFlow combinedFlow, Continuation continuation) {
        super(continuation);
        this.flow = combinedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        this.label = Integer.MIN_VALUE | i;
        return this.flow.collect(null, this);
    }
}
