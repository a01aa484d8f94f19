/*
 * Holds the resumable state of a suspending launchBillingFlow3 call on BillingPurchaseHandler. The
 * fields keep saved flags, shared state and the label across suspension, and invokeSuspend
 * re-enters the same call with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineResultContinuation extends ContinuationImpl {

    public boolean flagA;

    public boolean flagB;

    public ResourceLock2 sharedState;

    public Object result;

    public int label;

    public final BillingPurchaseHandler owner;

    public CoroutineResultContinuation(BillingPurchaseHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks the label as a resumption, so the suspending call can pick up this
        // continuation rather than start over.
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.owner.launchBillingFlow3(false, false, this);
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        // A finished result is wrapped in Result2; the suspension marker is returned as is.
        return new Result2(result2);
    }
}
