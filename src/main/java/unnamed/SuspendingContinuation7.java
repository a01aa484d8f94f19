/*
 * Continuation for AlbumScrolling.scrollToIndex: on resume it saves the result, sets the sign bit
 * of suspendFlags and calls scrollToIndex again with null, 0, 0 and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation7 extends ContinuationImpl {
	public int labelIndex;
	public Object result;
	public int suspendFlags;
	public AlbumSelectionState stateMachine;
	public int argument;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.suspendFlags |= Integer.MIN_VALUE;
		return AlbumScrolling.scrollToIndex(null, 0, 0, this);
	}

	public SuspendingContinuation7(final Continuation controlPanel) {
		super(controlPanel);
	}
}
