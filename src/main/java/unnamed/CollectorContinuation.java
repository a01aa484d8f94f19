/*
 * Continuation frame for a FlowCollector.emit call: on resume it records the result, flags itself
 * as resumed and re-enters emit with a null value and itself, returning whatever emit returns.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public CollectorContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
