/*
 * Holds the suspension state of a VerifyingCollector emit call: the resumed result, a label and a
 * collector slot. invokeSuspend re-enters emit with this state.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitSuspendState extends x93 {
    public final VerifyingCollector flow;
    public Object result;
    public int label;
    public FlowCollector continuation;

    public EmitSuspendState(VerifyingCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before emit is re-entered, following the Kotlin coroutine
        // convention for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
