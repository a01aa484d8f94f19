/*
 * Keeps the resumed value and the state label so that emit can continue after it suspends.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for FlowCollector.emit.
 */
public final class EmitContinuation14 extends ContinuationImpl {
    public final FlowCollector owner;
    public Object result;
    public int label;

    public EmitContinuation14(FlowCollector flowCollector3, Continuation continuation2) {
        super(continuation2);
        this.owner = flowCollector3;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit on label flags a resumption. emit is re-entered with a null value and reads
        // its progress from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
