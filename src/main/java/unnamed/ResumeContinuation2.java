/*
 * A continuation for a suspending call in TaskSource2. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label and re-enters owner.resume with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskSource2 owner;

    public ResumeContinuation2(TaskSource2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
