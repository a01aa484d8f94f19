/*
 * Resumes a suspended ColorEmitter.emit call: invokeSuspend saves the incoming result, sets the
 * top bit of stateBits, and calls emit again with a null value and this continuation, returning
 * whatever emit returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public Object value;
    public int stateBits;
    public final ColorEmitter collector;

    public EmitContinuation4(ColorEmitter emitter, Continuation completion) {
        super(completion);
        this.collector = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object emit = this.collector.emit(null, this);
        return emit;
    }
}
