package unnamed;

public final class ProxyContinuation extends ContinuationImpl4 {

    public final ContinuationOwner owner;
    public int label;
    public Object result;

    public ProxyContinuation(ContinuationOwner owner, ContinuationImpl4 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResume(this);
    }
}
