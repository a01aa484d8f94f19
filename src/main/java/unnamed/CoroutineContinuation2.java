/*
 * Continuation that stores the value it is resumed with and calls back into its owning
 * CaptureTask's execute, passing itself, so the suspended work continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation2 extends ContinuationImpl {
    public final CaptureTask owner;
    public Object result;
    public int label;

    public CoroutineContinuation2(CaptureTask captureTask, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = captureTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the low state bits, then re-enters execute with
        // this continuation and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, this);
    }
}
