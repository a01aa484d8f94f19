/*
 * Resumes a suspended call on an IntervalList: invokeSuspend stores the delivered result, sets the
 * sign bit of label, and calls owner.proceed again with this same continuation.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;

public final class ResumeContinuation6 extends SuspendContinuation {
    public Flow3 frame;
    public Object result;
    public int label;
    public final IntervalList owner;

    public ResumeContinuation6(IntervalList owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(this);
    }
}
