/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls collect
 * on the held DeleteTaskRunnable with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation8 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final DeleteTaskRunnable flow;

    public FlowCollectContinuation8(DeleteTaskRunnable flow, Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
