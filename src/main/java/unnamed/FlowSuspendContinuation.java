package unnamed;

public final class FlowSuspendContinuation extends ContinuationImpl4 {
    public AdRef source;
    public FlowElementCollector flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return ComposeSlot.collect(null, this);
    }

    public FlowSuspendContinuation(Continuation2 continuation) {
        super(continuation);
    }
}
