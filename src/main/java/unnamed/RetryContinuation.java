/*
 * Coroutine frame for Coordinator.execute, holding the resume result, label and an extra int state
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int state;
    public final Coordinator owner;

    public RetryContinuation(final Coordinator owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming when it is passed back to execute.
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
