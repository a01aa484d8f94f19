package unnamed;

public final class CollectContinuation14 extends ContinuationImpl4 {
    public Object result;
    public final FlowOperatorCollector flow;
    public int label;

    public CollectContinuation14(FlowOperatorCollector flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // unnamed.ContinuationImpl4
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
