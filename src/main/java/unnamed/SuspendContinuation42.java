/*
 * Saved state of a suspended BillingManager2.startBillingFlow call. On resume it stores the
 * result, sets label's sign bit so the call knows it is resuming, and re-enters startBillingFlow
 * with null arguments and this continuation. A suspension marker is passed straight through; any
 * other outcome is wrapped in Result2.
 */
package unnamed;

import android.app.Activity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation42 extends ContinuationImpl {
    public BillingManager2 owner;
    public int label;
    public Object input;
    public Activity activity;
    public final BillingManager2 receiver;
    public ProductOption[] items;
    public Object state;

    public SuspendContinuation42(BillingManager2 billingManager, ContinuationImpl completion) {
        super(completion);
        this.receiver = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = receiver.startBillingFlow(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        return new Result2(outcome);
    }
}
