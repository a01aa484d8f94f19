package unnamed;

public final class RetryContinuation3 extends ContinuationImpl4 {
    public final SmearRegionDetector owner;
    public Object result;
    public int label;

    public RetryContinuation3(SmearRegionDetector owner, ContinuationImpl4 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so detectAsync continues from its saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.detectAsync(false, null, this);
    }
}
