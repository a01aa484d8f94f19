/*
 * Resumption state for a suspended BitmapProcessor.emit call: on resume it records the result and
 * calls emit again with itself, so emit can continue from the label it stored.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public final BitmapProcessor collector;
    public Object pendingResult;
    public Object lastInput;
    public int label;

    public FlowEmitContinuation2(BitmapProcessor processor, Continuation continuation) {
        super(continuation);
        this.collector = processor;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the top bit of label tells emit that it is being resumed, so it reads its state
        // from this object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        this.lastInput = obj;
        return this.collector.emit(null, this);
    }
}
