/*
 * Continuation kept by a suspended FlowOperatorCollector.collect call; on resumption it stores the
 * incoming result and calls collect again with itself so collect can carry on from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation11 extends ContinuationImpl {

    public FlowCollectContinuation11(FlowOperatorCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

    public final FlowOperatorCollector flow;
}
