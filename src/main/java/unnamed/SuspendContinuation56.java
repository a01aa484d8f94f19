/*
 * Holds the suspended state of PipelineHolder.collectResults. On resumption it stores the result,
 * sets the sign bit of label to mark the call as a resumption, and re-enters collectResults with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation56 extends ContinuationImpl {
    public PipelineHolder owner;
    public Object result;
    public int label;
    public final PipelineHolder initialOwner;

    public SuspendContinuation56(PipelineHolder pipelineHolder, ContinuationImpl $completion) {
        super($completion);
        this.initialOwner = pipelineHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.initialOwner.collectResults(this);
    }
}
