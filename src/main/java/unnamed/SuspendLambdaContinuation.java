package unnamed;

public final class SuspendLambdaContinuation extends ContinuationImpl4 {
    public PointerInputScopeImpl owner;
    public Object result;
    public int label;

    public SuspendLambdaContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PointerInputFunctions.call(null, this);
    }
}
