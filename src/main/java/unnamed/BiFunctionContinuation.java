/*
 * Coroutine frame for SuspendBiFunction.invoke. It keeps the value delivered on resume and a
 * label, then calls invoke again with itself as the continuation so the suspended call can carry
 * on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BiFunctionContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SuspendBiFunction parent;

    public BiFunctionContinuation(SuspendBiFunction yt, ContinuationImpl x) {
        super(x);
        parent = yt;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering, following the Kotlin convention that marks
        // the call as a resumption rather than a fresh invocation.
        label |= Integer.MIN_VALUE;
        return parent.invoke(null, null, this);
    }
}
