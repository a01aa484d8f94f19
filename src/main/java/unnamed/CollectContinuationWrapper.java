/*
 * A coroutine continuation that stores the resumed value and calls SuspendingTask.execute again
 * with itself, so execute can pick up from the label and result kept here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationWrapper extends ContinuationImpl {
    public final SuspendingTask owner;
    public int label;
    public Object result;

    public CollectContinuationWrapper(final SuspendingTask owner, final ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the low bits, which hold the suspension point that
        // execute reads back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
