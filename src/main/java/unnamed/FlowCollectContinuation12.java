/*
 * Resumption object for a suspended collect call on FlowOperatorCollector. invokeSuspend records
 * the value it was resumed with, flags the label and re-enters collect with this same object, so
 * the collector continues from the state saved here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOperatorCollector flow;

    public FlowCollectContinuation12(FlowOperatorCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed while keeping the lower bits of
        // label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
