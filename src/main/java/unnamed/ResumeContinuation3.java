/*
 * A coroutine continuation for WorkerUtils.awaitRelease. The session field carries a
 * ReleaseSession across suspension, and each resume re-enters that function with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public ReleaseSession session;
    public Object result;
    public int label;

    public ResumeContinuation3(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so the re-entered function reads its saved
        // state instead of the null argument.
        this.label |= Integer.MIN_VALUE;
        return WorkerUtils.awaitRelease(null, this);
    }
}
