package unnamed;

/**
 * Resumes acknowledgePurchase with this object, passing null as the first argument on re-entry.
 */
public final class LoadContinuation extends ContinuationImpl4 {
    public int label;
    public Object result;
    public final BillingPurchaseHandler owner;

    public LoadContinuation(BillingPurchaseHandler billingPurchaseHandler, ContinuationImpl4 continuationImpl4) {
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
