/*
 * Continuation for FlowOperatorCollector.collect. When resumed, it stores the result, sets bit 31
 * of label, and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollector extends ContinuationImpl {

    public Object result;

    public int label;

    public final FlowOperatorCollector flow;

    public SuspendCollector(FlowOperatorCollector operator, Continuation continuation) {
        super(continuation);
        this.flow = operator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
