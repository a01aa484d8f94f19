/*
 * Suspension state for acknowledgePurchase on a BillingPurchaseHandler. It keeps the resumed
 * result and the label, and resuming calls that function again with this object so it continues
 * from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BillingPurchaseHandler owner;

    public LoadContinuation(BillingPurchaseHandler billingPurchaseHandler, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = billingPurchaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.acknowledgePurchase(null, this);
    }
}
