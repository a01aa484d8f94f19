package unnamed;

public final class SuspendContinuation31 extends ContinuationImpl4 {

    public Object result;

    public int label;

    public PointerInputScopeImpl continuationRef;

    public SuspendContinuation31(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspend.execute(null, this);
    }
}
