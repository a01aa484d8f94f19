/*
 * Continuation for the renderer's suspending applyWarp call; resuming stores the result and
 * re-enters applyWarp with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation59 extends ContinuationImpl {
	public Object result;
    public int resultLabel;

    public final FaceWarpRenderer owner;

	public SuspendContinuation59(FaceWarpRenderer owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
    public final Object invokeSuspend(Object result) {
		this.result = result;
		// The label's sign bit is set before re-entry, following the Kotlin resumed-call
		// convention.
		this.resultLabel |= Integer.MIN_VALUE;
		return owner.applyWarp(this, null, null);
	}
}
