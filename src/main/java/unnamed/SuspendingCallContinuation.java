/*
 * Holds coroutine state for a suspending call owned by a ContinuationOwner. Each resume stores the
 * result, sets the sign bit of label and re-enters owner.resumeCall with this same continuation,
 * so savedValue, result and label persist from one resume to the next.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendingCallContinuation(ContinuationOwner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.resumeCall(null, this);
    }
}
