/*
 * Continuation for a suspending emit: resuming stores the result, sets the sign bit of labelFlags,
 * and calls the collector's emit again with a null value and this continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEmitState extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int labelFlags;

    public SuspendEmitState(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
