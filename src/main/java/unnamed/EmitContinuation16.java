/*
 * Saved state for a suspended FlowCollector.emit call: invokeSuspend stores the resumed result in
 * L$0, sets the sign bit of label to mark the resumption, and re-enters emit with this
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation16 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final FlowCollector this$0;

    public EmitContinuation16(FlowCollector behavior, Continuation continuation) {
        super(continuation);
        this.this$0 = behavior;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
