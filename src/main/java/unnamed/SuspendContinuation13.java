package unnamed;

public final class SuspendContinuation13 extends ContinuationImpl4 {
    public Object result;
    public int label;
    public final AnimationStateHolder owner;

    public SuspendContinuation13(AnimationStateHolder animationStateHolder, ContinuationImpl4 continuation) {
        super(continuation);
        this.owner = animationStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnimationStateHolder.runPipelineB(this.owner, this);
    }
}
