/*
 * Continuation for BillingPurchaseHandler.handleOneTimePurchase that holds the purchase and the
 * acknowledged flag across suspensions. On resume it saves the result, sets the sign bit of label,
 * and calls the method again with null, false and itself.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public Purchase purchase;
    public final BillingPurchaseHandler owner;
    public boolean acknowledged;
    public int label;
    public Object result;

    public PurchaseContinuation(BillingPurchaseHandler billingPurchaseHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = billingPurchaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleOneTimePurchase(null, false, this);
    }
}
