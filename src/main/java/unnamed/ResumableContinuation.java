/*
 * Holds the state for a suspending call to BillingManager.hasActivePurchase(false). invokeSuspend
 * stores the resumed result, sets the top bit of label and calls again, passing itself. It returns
 * the suspension marker unchanged and wraps any other result in Result2.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableContinuation extends ContinuationImpl {


	public final BillingManager this$0;

	public Object result;

	public int label;


	public ResumableContinuation(final BillingManager billingManager, ContinuationImpl completion) {
		super(completion);
		this.this$0 = billingManager;
	}


	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		Object hasPurchase = this.this$0.hasActivePurchase(false, this);
		if (hasPurchase == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return hasPurchase;
		}
		return new Result2(hasPurchase);
	}

}
