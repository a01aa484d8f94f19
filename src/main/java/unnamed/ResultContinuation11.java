package unnamed;

public final class ResultContinuation11 extends ContinuationImpl4 {
    public Object result;
    public int label;

    public ResultContinuation11(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= -2147483648;
        return MediaUtils.queryDefault(null, this);
    }
}
