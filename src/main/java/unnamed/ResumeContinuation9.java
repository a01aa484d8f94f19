/*
 * Suspension frame for owner.execute: each resume stores the resumed value, marks the label and
 * re-enters execute with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation9 extends ContinuationImpl {
	public int label;
	public Object result;
	public final SuspendOwner owner;

	public ResumeContinuation9(SuspendOwner owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Saved first so execute can read it.
		this.result = result;
		// Set the sign bit to mark this frame as resumed
		label |= Integer.MIN_VALUE;
		return owner.execute(null, null, null, 0, this);
	}
}
