package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl4 {
    public final FlowTransformCollector flow;

    public Object result;
    public int label;

    public FlowCollectContinuation(FlowTransformCollector flowTransformCollector, Continuation2 continuation) {
        super(continuation);
        this.flow = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
