/*
 * Continuation around BillingManager2.awaitConnection. On resumption it calls
 * awaitConnection(false, this) directly, and it wraps any outcome that did not suspend in a
 * FailureResult.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendFetcher extends ContinuationImpl {
	public DataHolder cachedState;
	public boolean started;
	public Object resumeValue;
	public int resumeIndex;
	public final BillingManager2 source;

	public SuspendFetcher(BillingManager2 sourceParam, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.source = sourceParam;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.resumeValue = obj;
		this.resumeIndex |= Integer.MIN_VALUE;

		BillingManager2 sourceManager = this.source;
		Object outcome = sourceManager.awaitConnection(false, this);

		// A suspension marker passes through unchanged so the caller suspends too.
		if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return outcome;
		}

		// Every outcome that completed, whatever its value, is wrapped as a FailureResult.
		return new FailureResult(outcome);
	}
}
