/*
 * Resumption frame for StateMachineOwner.process. It stores the resumed result, sets the label's
 * sign bit to flag a resumption, and calls back into the owner with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineOwner owner;

    public SuspendStateMachine3(final StateMachineOwner owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
