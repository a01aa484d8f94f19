package unnamed;

import com.android.billingclient.api.Purchase;

/**
 * Holds locals across suspensions of handleOneTimePurchase.
 */
public final class PurchaseContinuation extends ContinuationImpl4 {
    public Purchase purchase;
    public final BillingPurchaseHandler owner;
    public boolean acknowledged;
    public int label;
    public Object result;

    public PurchaseContinuation(BillingPurchaseHandler billingPurchaseHandler, ContinuationImpl4 continuation) {
        super(continuation);
        this.owner = billingPurchaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption so the handler continues from this state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleOneTimePurchase(null, false, this);
    }
}
