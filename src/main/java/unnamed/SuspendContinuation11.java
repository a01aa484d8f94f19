/*
 * Continuation for the fragment's suspending processImage. On resume it stores the result, sets
 * the sign bit of bitField and calls processImage again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public final AdjustFragment fragment;
    public Object result;
    public int bitField;


    public SuspendContinuation11(AdjustFragment adjustFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = adjustFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bitField |= Integer.MIN_VALUE;
        return this.fragment.processImage(this);
    }
}
