/*
 * Continuation frame for a suspending unlock call on the owner. It holds the state label, the
 * resumed result and the locals saved between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCollector2 extends ContinuationImpl {
    public Object input;
    public int label;
    public final UnlockStrategy owner;
    public Object result;
    public ExportSettings source;

    public SuspendingCollector2(UnlockStrategy owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering
        this.label |= Integer.MIN_VALUE;
        // Re-enters dispatchUnlock with null arguments and this frame, so the call continues from
        // the saved label and result instead of from fresh inputs.
        return this.owner.dispatchUnlock(null, null, this);
    }
}
