/*
 * Continuation for InAppReviewUtils.requestReview. invokeSuspend saves the resumed result, sets
 * blockCounter's sign bit and calls requestReview again with null and itself to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int blockCounter;

    public SuspendingCall(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.blockCounter |= Integer.MIN_VALUE;
        return InAppReviewUtils.requestReview(null, this);
    }
}
