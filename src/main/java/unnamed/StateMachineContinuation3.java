package unnamed;

public final class StateMachineContinuation3 extends ContinuationImpl4 {
    public m4f stateMachine;
    public dyb store;
    public Object result;
    public int state;

    public StateMachineContinuation3(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return StateFlowUpdater.process(null, null, this);
    }
}
