/*
 * Continuation whose resume records the result and re-enters SuspendTask.run with itself, keeping
 * the flow reference between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendTask owner;
    public HolderRef flow;

    public ContinuationState5(SuspendTask suspendTask, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendTask;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Here the top bit is set on label itself, not on a separate flags field.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
