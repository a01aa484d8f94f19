package unnamed;

public final class SuspendContinuation21 extends ContinuationImpl4 {

    public AdRef ref;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resume, so awaitResult continues from the stored state instead of
        // starting over.
        this.state |= Integer.MIN_VALUE;
        return ComposeSlot.awaitResult(null, this);
    }

    public SuspendContinuation21(Continuation2 continuation2) {
        super(continuation2);
    }
}
