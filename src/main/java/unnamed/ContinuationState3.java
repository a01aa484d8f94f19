/*
 * Keeps the suspended state of CollectorDispatcher.emit, so collector, pendingState, result and
 * label survive between suspensions; invokeSuspend re-enters emit with a null value and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationState3 extends ContinuationImpl {

    public FlowCollector collector;

    public PendingState pendingState;
    public Object result;
    public int label;
    public final CollectorDispatcher dispatcher;

    public ContinuationState3(CollectorDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return dispatcher.emit(null, this);
    }
}
