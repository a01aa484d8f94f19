package unnamed;

import kotlin.collections.IndexedValue;

public final class SuspendContinuation64 extends ContinuationImpl4 {
    public int label;
    public final IndexedFlowCollector owner;
    public IndexedValue state;
    public Object result;

    public SuspendContinuation64(IndexedFlowCollector owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed before emitIfNewer is re-entered with it.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.emitIfNewer(null, this);
    }
}
