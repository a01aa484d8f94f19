/*
 * Coroutine frame for DialogParams.collect. On resume it stores the delivered value, sets the top
 * bit of label to mark a resumption, and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DialogParamsContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final DialogParams parent;

    public DialogParamsContinuation(DialogParams zt, ContinuationImpl x) {
        super(x);
        parent = zt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return parent.collect(null, this);
    }
}
