package unnamed;

// 协程状态机续体
public final class ContinuationState12 extends ContinuationImpl4 {
    public int resultFlags;
    public Object result;

    public ContinuationState12(Continuation2<?> continuation2) {
        super(continuation2);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, then re-enters delay with this object holding the result.
        this.resultFlags |= Integer.MIN_VALUE;
        return CoroutineUtils.delay(null, 0L, this);
    }
}
