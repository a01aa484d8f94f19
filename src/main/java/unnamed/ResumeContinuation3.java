package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl4 {
    public ReleaseSession session;
    public Object result;
    public int label;

    public ResumeContinuation3(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters awaitRelease with this object holding the resumed
        // state.
        this.label |= Integer.MIN_VALUE;
        return WorkerUtils.awaitRelease(null, this);
    }
}
