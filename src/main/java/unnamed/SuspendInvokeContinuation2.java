package unnamed;

public final class SuspendInvokeContinuation2 extends ContinuationImpl4 {
    public Object result;
    public int label;
    public final StateMachineOwner owner;

    public SuspendInvokeContinuation2(StateMachineOwner owner, ContinuationImpl4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeState(null, 0, this);
    }
}
