/*
 * Continuation for the collector's emit: resuming stores the result, sets the sign bit of label
 * while keeping its lower bits, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {
    public Object result;
    public int label;
    public EmitItem item;
    public final TakeWhileCollector collector;

    public EmitContinuation13(TakeWhileCollector takeWhileCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = takeWhileCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit receives a null value and this continuation, whose fields hold the state saved
        // across the suspension.
        return this.collector.emit(null, this);
    }
}
