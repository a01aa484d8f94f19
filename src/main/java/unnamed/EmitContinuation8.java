/*
 * Suspension state for a call to a FlowCollector's emit: it holds the last resume result and a
 * label, and on resume it re-enters emit with a null value and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation8(FlowCollector flowCollector3, Continuation continuation2) {
        super(continuation2);
        this.collector = flowCollector3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resumption of the suspended emit.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
