/*
 * Keeps the flow state, collector and delegate of a suspended ResumableStep.execute call, and
 * resumes it by calling execute again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation41 extends ContinuationImpl {
    public FlowState flowState;
    public StickersClassificationFetcher collector;
    public ResumableStep delegate;
    public Object result;
    public int resumeFlags;
    public final ResumableStep owner;

    public SuspendContinuation41(ResumableStep owner2, ContinuationImpl x) {
        super(x);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of resumeFlags marks this object as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
