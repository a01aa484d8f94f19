/*
 * Continuation for a suspended ContinuationOwner call. When resumed, it stores the result, sets
 * the label's sign bit and re-enters owner.handleResume with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProxyContinuation extends ContinuationImpl {

    public final ContinuationOwner owner;
    public int label;
    public Object result;

    public ProxyContinuation(ContinuationOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResume(this);
    }
}
