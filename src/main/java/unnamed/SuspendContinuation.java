package unnamed;

public final class SuspendContinuation extends ContinuationImpl4 {

    public ShapeRenderer instance;

    public Object result;

    public int label;

    public final ShapeRenderer owner;

    public SuspendContinuation(ShapeRenderer receiver, ContinuationImpl4 completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so t() reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.t(this);
    }
}
