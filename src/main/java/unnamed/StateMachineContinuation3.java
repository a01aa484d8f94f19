/*
 * Continuation that saves the state of a suspended StateFlowUpdater.process call; on resume it
 * stores the result, sets the sign bit of state and calls process again with null arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {
    public m4f stateMachine;
    public dyb store;
    public Object result;
    public int state;

    public StateMachineContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return StateFlowUpdater.process(null, null, this);
    }
}
