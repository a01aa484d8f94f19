/*
 * Keeps suspended state for HairImageView.drainForward. invokeSuspend stores the resumed value in
 * result, sets the top bit of label and re-enters drainForward on the owner, passing this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public final HairImageView owner;
    public Object result;
    public ImageEditViewModel source;
    public int label;

    public OwnerSuspendContinuation(HairImageView owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.drainForward(this);
    }
}
