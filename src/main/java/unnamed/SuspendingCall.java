package unnamed;

public final class SuspendingCall extends ContinuationImpl4 {
    public Object result;
    public int blockCounter;

    public SuspendingCall(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.blockCounter |= Integer.MIN_VALUE;
        return InAppReviewUtils.requestReview(null, this);
    }
}
