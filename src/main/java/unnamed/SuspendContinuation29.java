/*
 * The continuation for the owner's suspending render call. It stores the resumed result and calls
 * render again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation29 extends ContinuationImpl {
    public final ToneCurveOperation owner;
    public Object result;
    public int label;

    public SuspendContinuation29(ToneCurveOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells render it is resuming with this continuation rather
        // than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.render(this, null, null);
    }
}
