package unnamed;

public final class ContinuationWrapper extends ContinuationImpl4 {
    public final SuspendValueFetcher owner;
    public ImageFixContent content;
    public Object result;
    public int label;

    public ContinuationWrapper(SuspendValueFetcher owner, ContinuationImpl4 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.awaitAndStoreFlow(null, this);
    }
}
