/*
 * Coroutine continuation for MediaFilterChain.loadPending. Its fields keep the locals that must
 * survive a suspension. Resuming stores the result and calls loadPending again with this object,
 * so the method carries on from the saved step.
 */
package unnamed;

import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingLoadContinuation extends ContinuationImpl {
    public FlowState pendingItem;
    public FlowState[] pendingItems;
    public PagedCursorLoader[] pendingRequests;
    public int pageIndex;
    public int restartCount;
    public Collection collectedFirst;
    public Collection collectedSecond;
    public Object resultValue;

    public final MediaFilterChain owner;
    public int stepIndex;
    public int resultBits;

    public PendingLoadContinuation(MediaFilterChain mediaFilterChain, ContinuationImpl completion) {
        super(completion);
        this.owner = mediaFilterChain;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the sign bit tells loadPending that this object is being resumed, not passed in
        // fresh.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.loadPending(null, this);
    }
}
