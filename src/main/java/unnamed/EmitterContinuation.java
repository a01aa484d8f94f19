/*
 * Holds the suspended state of PhotoEditFlowCollector.emit, and on resumption stores the incoming
 * result and re-enters emit with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation
extends ContinuationImpl {
    public EmitState state;
    public int label;
    public Object result;
    public final PhotoEditFlowCollector this$0;

    public EmitterContinuation(PhotoEditFlowCollector flowCollector, Continuation continuation2) {
        this.this$0 = flowCollector;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label is set before re-entering emit, and the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
