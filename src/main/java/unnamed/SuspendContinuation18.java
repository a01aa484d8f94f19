/*
 * Continuation frame for StateMachine.execute, holding fields rule and timer and the resume label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation18 extends ContinuationImpl {
    public final StateMachine owner;
    public ResourceLock2 rule;
    public Object timer;
    public int label;

    public SuspendContinuation18(StateMachine stateMachine, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume result in timer and sets the sign bit of label before re-entering
        // execute with this same frame.
        this.timer = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
