/*
 * Continuation that hands itself to its owner on resume, carrying the latest result and a label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation17 extends ContinuationImpl {
    public final ResumeOwner owner;
    public Object result;
    public int label;
    public ResumeContinuation17(ResumeOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits, then passes this object to
        // owner.resumeWith.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
