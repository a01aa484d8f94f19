package unnamed;

public final class SuspendWrapper extends ContinuationImpl4 {
    public Object result;
    public BoxedInt context;
    public final DataStoreHolder owner;
    public int label;

    public SuspendWrapper(DataStoreHolder dataStoreHolder, ContinuationImpl4 continuationImpl4) {
        super(continuationImpl4);
        this.owner = dataStoreHolder;
    }

    @Override // unnamed.ContinuationImpl4
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadData(null, false, this);
    }
}
