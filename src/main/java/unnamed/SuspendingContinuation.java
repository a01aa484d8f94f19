package unnamed;

public final class SuspendingContinuation extends ContinuationImpl4 {
    public Object result;
    public int label;
    public SuspendingContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells loadCachedFile this frame is being resumed, not
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return MuscleCacheUi.loadCachedFile(null, null, this);
    }
}
