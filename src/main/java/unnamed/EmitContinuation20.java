/*
 * Coroutine frame for MappingEmitter.emit: it keeps the resumed result and the label, and on
 * resume calls emit again with itself so emit can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation20 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingEmitter this$0;
    public EmitContinuation20(MappingEmitter mappingEmitter, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label so emit can tell its own resumed frame apart from a
        // caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
