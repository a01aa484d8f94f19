/*
 * Holds the suspended state of a CollectorDispatcher.emit call. When it is resumed, invokeSuspend
 * saves the incoming result, sets the top bit of label, and calls emit again with a null value and
 * this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation15 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorDispatcher emitter;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }

    public EmitContinuation15(CollectorDispatcher collectorDispatcher, Continuation continuation2) {
        super(continuation2);
        this.emitter = collectorDispatcher;
    }
}
