/*
 * Coroutine continuation for ComposeSqlUtils.runWithRetry that stores the resumed value and calls
 * back into that function.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation24 extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumeContinuation24(Continuation u) {
        super(u);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, marking this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ComposeSqlUtils.runWithRetry(null, this);
    }
}
