/*
 * Holds the suspended state of an emit call on FlowEmitterWrapper and re-enters emit on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation6 extends ContinuationImpl {
    public Object savedValue;

    public Object result;
    public final FlowEmitterWrapper flow;
    public int label;

    public FlowEmitContinuation6(FlowEmitterWrapper coroutineContext, Continuation completion) {
        super(completion);
        this.flow = coroutineContext;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption, so emit continues from its saved point
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
