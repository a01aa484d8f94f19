/*
 * Continuation for GlideLoaderKt.loadCachedFile: invokeSuspend saves the result, sets label's sign
 * bit, and calls that function again with null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GlideLoaderKt.loadCachedFile(null, null, this);
    }
}
