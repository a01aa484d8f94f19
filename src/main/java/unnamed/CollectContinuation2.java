/*
 * Continuation for a suspended FlowOperatorCollector.collect call: when resumed, it keeps the
 * resumed value in result and calls collect again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public int label;
    public final FlowOperatorCollector collector;
    public Object result;

    public CollectContinuation2(FlowOperatorCollector flowOperatorCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowOperatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so that collect, given
        // null and this object, can read its saved label instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
