/*
 * Holds the resume state for a suspending call driven by a StateMachineOwner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineOwner owner;

    public SuspendInvokeContinuation2(StateMachineOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the low bits untouched, then re-enters the owner's
        // state machine with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeState(null, 0, this);
    }
}
