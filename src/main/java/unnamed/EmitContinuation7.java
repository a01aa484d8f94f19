/*
 * Continuation for CollectorDispatcher.emit. It stores the resume result, a state label and a
 * saved FlowCollector, and on resume calls emit on its owner again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation7 extends ContinuationImpl {
    public final CollectorDispatcher owner;
    public FlowCollector stateHolder;
    public int state;
    public Object result;

    public EmitContinuation7(CollectorDispatcher collectorDispatcher, Continuation argument1) {
        super(argument1);
        this.owner = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit flags a resumption while the lower bits keep the label.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
