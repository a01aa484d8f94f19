/*
 * Suspension frame for ResumeOwner.resumeWith. invokeSuspend stores the result and sets the sign
 * bit of label, then re-enters resumeWith with this frame. The owner's state machine reads that
 * bit as a resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation23 extends ContinuationImpl {
    public final ResumeOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation23(ResumeOwner resumeOwner, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
