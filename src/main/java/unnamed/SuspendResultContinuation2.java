/*
 * Coroutine frame for AudioFrameUtil.processSuspended: on resume it stores the result, sets the
 * sign bit of the label to mark a resume, and calls processSuspended again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendResultContinuation2(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AudioFrameUtil.processSuspended(null, 0, this);
    }
}
