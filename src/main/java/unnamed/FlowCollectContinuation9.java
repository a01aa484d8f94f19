/*
 * Holds the resumed result and a label for a suspended SwitchingFlow.collect call; on resume it
 * stores the result, sets the top bit of label and calls collect again with a null collector and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation9 extends ContinuationImpl {
    public Object result;
    public final SwitchingFlow flow;
    public int label;

    public FlowCollectContinuation9(SwitchingFlow toggle, Continuation continuation) {
        super(continuation);
        this.flow = toggle;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
