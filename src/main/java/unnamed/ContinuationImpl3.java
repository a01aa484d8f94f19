package unnamed;

public final class ContinuationImpl3
    extends ContinuationImpl4 {

    public ContinuationImpl3(DataStoreHolder
                                         owner, Continuation2 completion) {
        super(completion);

        coroutineOwner = owner;
    }

    public Object result;

    public int label;

    public final DataStoreHolder coroutineOwner;

    public Setting helper;

    public DataStoreHolder holder;

    public boolean flag;

    @Override
    public final Object invokeSuspend(Object
                                              invokeSuspend) {
        result = invokeSuspend;

        label |= 0x80000000;

        return coroutineOwner.suspendOrRun(false, this);
    }
}
