/*
 * Continuation frame for TakeWhileCollector.emit, keeping its result, label and collector across
 * suspension; invokeSuspend re-enters emit with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final TakeWhileCollector owner;

    public FlowEmitContinuation(TakeWhileCollector takeWhileCollector, Continuation completion) {
        this.owner = takeWhileCollector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the frame as resumed, so emit continues from its saved label instead
        // of starting a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
