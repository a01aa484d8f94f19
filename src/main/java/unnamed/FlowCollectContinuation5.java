/*
 * Continuation for a suspending DeleteTaskRunnable.collect; on resume it stores the result, flags
 * the label and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {

    public final DeleteTaskRunnable flow;


    public Object result;


    public int label;

    public FlowCollectContinuation5(DeleteTaskRunnable flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resuming, so collect continues this continuation
        // instead of starting a new one.
        this.label = Integer.MIN_VALUE | label;
        return flow.collect(null, this);
    }
}
