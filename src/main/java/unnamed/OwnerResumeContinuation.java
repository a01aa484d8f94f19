/*
 * Keeps the state of a suspended ZoomController.settle call. On resumption it stores the result,
 * flags the label and calls settle again with itself, so settle continues from its saved step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ZoomController owner;

    public OwnerResumeContinuation(ZoomController owner, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.settle(this);
    }
}
