/*
 * Continuation frame for ColorEmitter.emit. On resumption it stores the incoming result, sets the
 * label's sign bit to flag re-entry, and calls emit again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationFrame {
    public Object result;
    public int label;
    public final ColorEmitter emitter;

    public EmitContinuation2(ColorEmitter emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
