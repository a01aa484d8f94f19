/*
 * Holds the suspended state of a purchase-update coroutine in BillingPurchaseHandler, so the
 * billing result, iterator and int state survive between suspensions; each resume re-enters
 * onPurchasesUpdated with this object.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingContinuation extends ContinuationImpl {
    public BillingResult billingResult;
    public Object handlerOutputMap;
    public Iterator iterator;
    public int data;
    public final BillingPurchaseHandler this$0;

    public BillingContinuation(BillingPurchaseHandler handler, ContinuationImpl continuationImplV2) {
        super(continuationImplV2);
        this.this$0 = handler;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object data) {
        this.handlerOutputMap = data;
        // Sets the top bit of the state field before re-entry, and null is passed for the other
        // two arguments.
        this.data |= 0x80000000;
        return this.this$0.onPurchasesUpdated(null, null, this);
    }
}
