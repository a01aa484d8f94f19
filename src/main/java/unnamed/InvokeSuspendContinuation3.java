/*
 * Continuation for BillingManager.loadResult. When resumed, it stores the result, sets the sign
 * bit of label, and calls loadResult again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public final BillingManager owner;
    public int label;

    public InvokeSuspendContinuation3(BillingManager billingManager, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object results) {
        result = results;
        label |= Integer.MIN_VALUE;
        results = owner.loadResult(this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended call is passed up unchanged. Any other value is wrapped in Result2 before
        // being returned.
        if (results == coroutineSingletons) {
            return coroutineSingletons;
        }
        return new Result2(results);
    }
}
