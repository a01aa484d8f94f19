package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl4 {
    public Object result;
    public int label;

    public SuspendContinuation2(Continuation2 completion) {
        super(completion);
    }

    /**
     * The sign bit on label tells scrollToItem it is being resumed, not called fresh.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ToastUtil.scrollToItem(null, 0, this);
    }
}
