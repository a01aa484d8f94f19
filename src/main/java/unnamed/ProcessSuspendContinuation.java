package unnamed;

/**
 * Continuation for EraseEffectPresenter.runSegmentation.
 */
public final class ProcessSuspendContinuation extends ContinuationImpl4 {
    public final EraseEffectPresenter owner;
    public Object result;
    public int label;
    public SmearRegionDetector flowState;

    public ProcessSuspendContinuation(EraseEffectPresenter owner, ContinuationImpl4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.runSegmentation(null, null, null, this);
    }
}
