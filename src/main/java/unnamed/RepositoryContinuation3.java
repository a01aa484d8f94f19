/*
 * Continuation for a suspending owner.hashState call. On resume it stores the result, sets the
 * sign bit of label to mark a resumption, and calls hashState again with itself so the call
 * continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PresenterOwner owner;

    public RepositoryContinuation3(PresenterOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.hashState(null, this);
    }
}
