package unnamed;

public final class ResumeContinuation11 extends x93 {
    public ThumbnailLoader sourceOwner;
    public Object result;
    public int resumeLabel;
    public final ThumbnailLoader owner;

    public ResumeContinuation11(ThumbnailLoader owner, x93 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on resumeLabel, then re-enters load with this continuation holding
        // result.
        resumeLabel |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
