/*
 * Continuation frame for a suspending call on SuspendOwner. Each resumption stores the result and
 * re-enters resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation58 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation58(SuspendOwner suspendOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the callee tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0, null, this);
    }
}
