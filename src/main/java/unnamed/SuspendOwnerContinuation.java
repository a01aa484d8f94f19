/*
 * Continuation for EraseEffectPresenter.awaitAndRefresh. On resume it stores the value in holder,
 * sets the sign bit of label, and calls awaitAndRefresh again with the owner and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOwnerContinuation extends ContinuationImpl {
    public int label;
    public EraseEffectPresenter presenter;
    public Object holder;
    public final EraseEffectPresenter owner;

    public SuspendOwnerContinuation(EraseEffectPresenter eraseEffectPresenter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eraseEffectPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.holder = obj;
        // awaitAndRefresh sees the sign bit set on label when it is re-entered through this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return EraseEffectPresenter.awaitAndRefresh(this.owner, this);
    }
}
