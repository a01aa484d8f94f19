/*
 * Continuation for a suspending execute call on WatermarkController: when resumed, it stores the
 * result, marks its label and calls execute again with itself, so the call picks up from the state
 * saved here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final WatermarkController owner;

    public SuspendingCallContinuation2(WatermarkController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit flags the call as resumed
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
