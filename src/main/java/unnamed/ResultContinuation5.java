/*
 * Continuation for ComposeHelpersKt.loadAdTimedOrNull. On resume it stores the result, sets the
 * top bit of label to mark the resume, and re-enters that function with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {
    public AdRef flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpersKt.loadAdTimedOrNull(0L, null, this);
    }

    public ResultContinuation5(Continuation continuation2) {
        super(continuation2);
    }
}
