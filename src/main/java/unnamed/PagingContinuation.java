/*
 * Continuation for ViewModelHolder.stepC. On resume it records the result, sets the label's sign
 * bit to mark a resumed call, and calls stepC again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ViewModelHolder this$0;

    public PagingContinuation(ViewModelHolder viewModelHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = viewModelHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stepC(this);
    }
}
