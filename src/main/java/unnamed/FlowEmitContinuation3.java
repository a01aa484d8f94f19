/*
 * Holds the state of a suspended CollectorDispatcher.emit call. When resumed, invokeSuspend saves
 * the incoming result, sets the sign bit of label and calls emit again with a null value and this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorDispatcher emitter;

    public FlowEmitContinuation3(CollectorDispatcher emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
