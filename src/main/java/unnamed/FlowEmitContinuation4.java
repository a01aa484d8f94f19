/*
 * Continuation for a suspending emit on a FlowCollector. When resumed, it records the result,
 * flags its label and calls collector.emit again with a null value and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowEmitContinuation4(FlowCollector flowCollector3, Continuation continuation2) {
        super(continuation2);
        this.collector = flowCollector3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption for the state machine inside emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
