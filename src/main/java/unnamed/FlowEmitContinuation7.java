/*
 * Holds the resumed result and a label for a suspended PhotoEditFlowCollector.emit call; on resume
 * it stores the result, sets the top bit of label and calls emit again with a null value and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation7 extends ContinuationImpl {
    public final PhotoEditFlowCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation7(PhotoEditFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
