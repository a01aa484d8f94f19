/*
 * Resumption frame for Source3.o: it saves the resumed value, marks the label with the sign bit
 * and re-enters o.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final Source3 owner;
    public Object result;
    public int label;
    public Object value;
    public FlowContinuation(Source3 sharedFlowSlot, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = sharedFlowSlot;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }
}
