/*
 * Resumes a suspended FlowCollector.emit: invokeSuspend records the resumed result, sets the top
 * bit of label, and calls emit again on the same collector with a null value and this object as
 * the continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspended emit call.
public final class EmitContinuation21 extends ContinuationImpl {
    public Object result;
    public final FlowCollector flow;
    public int label;

    public EmitContinuation21(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
