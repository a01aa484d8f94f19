/*
 * Saves the resume state for a suspended collect on DeleteTaskRunnable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public int label;
    public final DeleteTaskRunnable flow;

    public FlowCollectContinuation2(DeleteTaskRunnable flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    public Object result;

    /**
     * Stores the result and sets the top bit of label, then re-enters collect with this same
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
