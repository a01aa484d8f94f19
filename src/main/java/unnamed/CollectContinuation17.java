/*
 * Resume frame for FlowOperatorCollector.collect: invokeSuspend stores the value it was resumed
 * with in result, sets the sign bit of labelFlags, and calls collect again with a null first
 * argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation17 extends ContinuationImpl {
    public Object result;
    public int labelFlags;
    public Object value;
    public final FlowOperatorCollector flow;

    public CollectContinuation17(FlowOperatorCollector flowOperatorCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowOperatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
