/*
 * Resumes a suspended ResultHolder3.await: invokeSuspend saves the resume value in result, sets
 * the sign bit of state, and calls await again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.holder.await(this);
    }

    public AwaitContinuation(ResultHolder3 holder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }

    public Object result;
    public final ResultHolder3 holder;
    public int state;
}
