/*
 * Continuation state for a suspended FlowTransformCollector.collect call. invokeSuspend stores the
 * resumed value and sets the sign bit of label, following the Kotlin coroutine convention that
 * marks a resume. It then re-enters collect with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final FlowTransformCollector flow;

    public Object result;
    public int label;

    public FlowCollectContinuation(FlowTransformCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
