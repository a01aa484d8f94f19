package unnamed;

public final class CollectContinuation extends ContinuationImpl4 {
    public Object value;
    public int stateBits;
    public final MappingEmitter collector;

    public CollectContinuation(MappingEmitter collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit is set before re-entering emit, and value holds the resumed result.
        this.stateBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
