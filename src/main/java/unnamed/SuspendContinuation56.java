package unnamed;

public final class SuspendContinuation56 extends ContinuationImpl4 {
    public PipelineHolder owner;
    public Object result;
    public int label;
    public final PipelineHolder initialOwner;

    public SuspendContinuation56(PipelineHolder pipelineHolder, ContinuationImpl4 $completion) {
        super($completion);
        this.initialOwner = pipelineHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call, so collectResults continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.initialOwner.collectResults(this);
    }
}
