/*
 * Continuation used when calling emit on a flow collector: resuming it records the result and
 * re-enters emit with this same continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public SuspendResumeWrapper(FlowCollector flowCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so the re-entered emit reuses this object instead
        // of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
