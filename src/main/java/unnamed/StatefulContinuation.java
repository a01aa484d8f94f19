/*
 * Resumes BillingManager2.launchBillingFlowImpl. When resumed, it stores the result, sets the top
 * bit of label, and calls launchBillingFlowImpl again with itself and three null arguments. A
 * COROUTINE_SUSPENDED return is passed through; any other value is wrapped in Result2.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StatefulContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager2 owner;

    public StatefulContinuation(BillingManager2 manager, ContinuationImpl completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        BillingManager2 manager = this.owner;
        Object launchBillingFlowImpl = BillingManager2.launchBillingFlowImpl(manager, null, null, null, this);
        return launchBillingFlowImpl == CoroutineSingletons.COROUTINE_SUSPENDED ? launchBillingFlowImpl : new Result2(launchBillingFlowImpl);
    }
}
