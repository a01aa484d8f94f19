/*
 * Holds the suspended state of ContextRunner.run between resumptions: on resume it stores the
 * delivered result, sets the sign bit of label and re-enters ContextRunner.run with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation43 extends ContinuationImpl {
    public DatabaseRef function;
    public ValueFunction isCanceled;
    public boolean isStarted;
    public boolean isFinished;
    public Object result;
    public int label;

    public SuspendContinuation43(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContextRunner.run(this, null, false, false, null);
    }
}
