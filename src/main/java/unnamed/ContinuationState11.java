package unnamed;

public final class ContinuationState11 extends x93 {
    public Object result;
    public int label;

    public ContinuationState11(u93 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, this);
    }
}
