/*
 * Resumes DeleteTaskRunnable.collect after a suspension. invokeSuspend saves the delivered result,
 * sets the sign bit of label so collect sees a resumption rather than a fresh call, and re-enters
 * collect with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation14 extends ContinuationImpl {
    public int label;
    public Object result;

    public final DeleteTaskRunnable source;

    public FlowCollectContinuation14(DeleteTaskRunnable deleteTaskRunnable, Continuation continuation) {
        super(continuation);
        this.source = deleteTaskRunnable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
