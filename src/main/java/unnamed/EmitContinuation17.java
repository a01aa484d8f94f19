/*
 * Suspension record for ActionCollector.emit: when resumed, it stores the result and re-enters
 * emit, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionCollector collector;

    public EmitContinuation17(ActionCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Sets the top bit of label, which emit checks to tell a resumed call from a first call.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
