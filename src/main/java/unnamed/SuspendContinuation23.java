package unnamed;

public final class SuspendContinuation23 extends ContinuationImpl4 {
    public InputPolicy first;
    public ContinuationLambda second;
    public Object result;
    public int label;
    public final AlbumSelectionState owner;

    public SuspendContinuation23(AlbumSelectionState albumSelectionState, Continuation2 continuation) {
        super(continuation);
        this.owner = albumSelectionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call. handle gets null arguments and reads its state from
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
