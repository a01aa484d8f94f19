/*
 * Coroutine continuation for AiExtensionViewModel.fetchAigcResult: on resume it stores the result,
 * sets the sign bit of state to mark the resumption, and calls fetchAigcResult again with itself.
 */
package unnamed;

import com.telsatec.aiextension.AiExtensionViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
	public final AiExtensionViewModel owner;
	public int state;
	public Object result;

	public SuspendContinuation10(AiExtensionViewModel owner, ContinuationImpl continuationImpl4) {
		super(continuationImpl4);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.state |= Integer.MIN_VALUE;
		return this.owner.fetchAigcResult(this);
	}
}
