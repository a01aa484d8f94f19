/*
 * Holds the resumable state of a suspending FeedbackScreen.invoke call; invokeSuspend saves the
 * result, marks the label as resumed with its high bit, and re-enters invoke with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FeedbackScreen owner;

    public SuspendInvokeContinuation(FeedbackScreen owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
