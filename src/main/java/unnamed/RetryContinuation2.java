/*
 * Holds the suspended state of BillingPurchaseHandler.consumePurchase, and on resumption stores
 * the result and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2
extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingPurchaseHandler owner;

    public RetryContinuation2(BillingPurchaseHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit marks the label so the re-entered call treats this object as resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.consumePurchase(null, this);
    }
}
