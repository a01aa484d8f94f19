/*
 * Continuation frame for a suspended collect call on FlowOperatorCollector: on resume it keeps the
 * result and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation14 extends ContinuationImpl {
    public Object result;
    public final FlowOperatorCollector flow;
    public int label;

    public CollectContinuation14(FlowOperatorCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collect that this frame is being resumed rather than
        // newly created.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
