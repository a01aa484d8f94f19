package unnamed;

public final class SuspendEmitState extends ContinuationImpl4 {
    public final FlowCollector3 collector;
    public Object result;
    public int labelFlags;

    public SuspendEmitState(FlowCollector3 collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        // The sign bit marks this state as resumed, so emit continues from it instead of starting
        // over.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
