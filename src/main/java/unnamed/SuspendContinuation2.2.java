package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation2(Continuation completion) {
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
