/*
 * Holds the suspension state of a FlowCollector emit call, keeping the resume value in result and
 * a step counter in label; invokeSuspend re-enters emit with a null value and this continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public EmitContinuation12(FlowCollector flowCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits unchanged, then hands this same
        // continuation back to emit.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
