/*
 * Resumption point for IndexedFlowCollector.emitIfNewer. invokeSuspend saves the incoming result,
 * sets the sign bit of label to mark a resumption, and calls emitIfNewer again with a null value
 * and this continuation.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation64 extends ContinuationImpl {
    public int label;
    public final IndexedFlowCollector owner;
    public IndexedValue state;
    public Object result;

    public SuspendContinuation64(IndexedFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.emitIfNewer(null, this);
    }
}
