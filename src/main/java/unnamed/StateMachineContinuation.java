/*
 * Continuation that lets TimeoutRunner.runWithTimeout suspend and resume. On resume it stores the
 * result, marks the call as resumed, and re-enters runWithTimeout with itself, which then
 * continues from the state saved on this object.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final TimeoutRunner runner;
    public Job pendingState;
    public int suspendFlags;
    public Object resultValue;

    public StateMachineContinuation(TimeoutRunner runner, c51 completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        int flags = this.suspendFlags;
        // Setting the sign bit tells runWithTimeout that this is a resumed call rather than a
        // fresh start.
        this.suspendFlags = flags | -2147483648;
        TimeoutRunner runner = this.runner;
        long timeoutMs = 0L;
        Object marker = runner.runWithTimeout(timeoutMs, null, this);
        return marker;
    }
}
