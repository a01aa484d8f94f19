package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl4 {

    public Object result;

    public int label;

    public final FeedbackScreen owner;

    public SuspendInvokeContinuation(FeedbackScreen owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so invoke continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
