/*
 * Holds the resume state for a suspended collect call on a MappingFlow. On resume, invokeSuspend
 * stores the result, sets the sign bit of resumeState, and calls flow.collect again with this
 * continuation so collect can pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation10 extends ContinuationImpl {
    public Object value;
    public int resumeState;
    public final MappingFlow flow;

    public CollectContinuation10(MappingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the top bit marks this call as a resumption rather than a fresh collect; the
        // lower bits keep the saved state.
        this.resumeState |= Integer.MIN_VALUE;
        MappingFlow flow = this.flow;
        Object r = flow.collect(null, this);
        return r;
    }
}
