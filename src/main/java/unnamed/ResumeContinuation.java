/*
 * Coroutine frame for ResumeCoordinator.awaitResult, holding the resume result, label and pending
 * entry between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public StoredEntry pending;
    public Object result;
    public int label;
    public final ResumeCoordinator owner;

    public ResumeContinuation(final ResumeCoordinator owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming when it is handed back to awaitResult.
        this.label |= 0x80000000;
        return this.owner.awaitResult(null, this);
    }
}
