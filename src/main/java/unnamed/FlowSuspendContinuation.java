/*
 * Keeps suspended state for ComposeSlot.collect. invokeSuspend stores the resumed value in result,
 * sets the top bit of label and calls collect again with a null first argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendContinuation extends ContinuationImpl {
    public AdRef source;
    public FlowElementCollector flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return ComposeSlot.collect(null, this);
    }

    public FlowSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
