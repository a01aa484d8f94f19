/*
 * Continuation frame for BillingManager.connectClient. When resumed, it stores the result and
 * calls connectClient again with itself. It passes the suspend marker straight through and wraps
 * any direct result in Result2.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BillingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BillingManager manager;

    public BillingContinuation(BillingManager billingManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, following the Kotlin coroutine
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        Object connectClientResult = this.manager.connectClient(null, this);
        return connectClientResult == CoroutineSingletons.COROUTINE_SUSPENDED ? connectClientResult : new Result2(connectClientResult);
    }
}
