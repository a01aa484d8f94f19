package unnamed;

public final class SuspendCollector2 extends ContinuationImpl4 {
    public FlowSink sink;
    public Object result;
    public int labelIndex;

    public SuspendCollector2(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of labelIndex before re-entering await with this continuation.
        this.labelIndex |= Integer.MIN_VALUE;
        return Preconditions4.await(null, this);
    }
}
