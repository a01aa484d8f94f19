package unnamed;

public final class FlowCollectorContinuation extends ContinuationImpl4 {
    public Object result;
    public int label;
    public final ActionCollector collector;

    public FlowCollectorContinuation(ActionCollector flowCollectorFrom, Continuation2 continuation) {
        super(continuation);
        this.collector = flowCollectorFrom;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on each resume, then re-enters emit with a null value and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
