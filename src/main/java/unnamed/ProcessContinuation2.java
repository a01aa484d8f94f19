/*
 * Holds the suspended state of BillingPurchaseHandler.sendEvent, including the saved args, across
 * resumes; invokeSuspend stores the resumed value, marks the label as resumed and calls sendEvent
 * again with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public final BillingPurchaseHandler owner;
    public Object suspendResult;
    public int label;
    public Object[] args;

    public ProcessContinuation2(BillingPurchaseHandler billingPurchaseHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = billingPurchaseHandler;
    }

    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.sendEvent(null, (Object[]) null, this);
    }
}
