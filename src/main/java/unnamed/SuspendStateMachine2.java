/*
 * Continuation for ComposeSlot.process. On resume it stores the value, sets the sign bit of
 * suspendLabel while keeping its lower bits, and calls process again with null and itself. request
 * and session are not read here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public FlowElementCollector request;
    public AdRef session;
    public Object resultValue;
    public int suspendLabel;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override public final Object invokeSuspend(Object object) {
        resultValue = object;
        suspendLabel |= Integer.MIN_VALUE;
        return ComposeSlot.process(null, this);
    }
}
