package unnamed;

public final class OwnerSuspendContinuation extends ContinuationImpl4 {
    public final HairImageView owner;
    public Object result;
    public ImageEditViewModel source;
    public int label;

    public OwnerSuspendContinuation(HairImageView owner, ContinuationImpl4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.drainForward(this);
    }
}
