/*
 * A continuation that records the resumed value and calls DeleteTaskRunnable.collect again,
 * passing null first and this object, so collect resumes from the state kept here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation10 extends ContinuationImpl {
    public final DeleteTaskRunnable owner;
    public int label;
    public Object result;

    public FlowCollectContinuation10(final DeleteTaskRunnable owner, final Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label while the low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
