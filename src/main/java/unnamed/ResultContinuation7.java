package unnamed;

/**
 * Continuation for owner.collect. It keeps result, label and J$0 across suspensions.
 */
public final class ResultContinuation7 extends ContinuationImpl4 {
    public long J$0;
    public int label;
    public final FlowCollector2 owner;
    public Object result;

    public ResultContinuation7(FlowCollector2 flowCollector2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells collect this is a resumption, so collect reuses this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(0L, this);
    }
}
