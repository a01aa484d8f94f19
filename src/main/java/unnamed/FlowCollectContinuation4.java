/*
 * Continuation for a suspending emit on a FlowCollector. invokeSuspend saves the resumed result
 * and calls emit(null, this) again; the collector's state machine reads label and result to
 * continue where it suspended.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public final FlowCollector flow;
    public int label;
    public Object result;

    public FlowCollectContinuation4(FlowCollector flow, ParentContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
