/*
 * Continuation for the suspending ColorSpaceUtils.computeFloat call. It keeps that call's saved
 * value in pending, along with the last result and a state label, and on resume calls computeFloat
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComputeFloatContinuation extends ContinuationImpl {
    public FloatHolder pending;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ColorSpaceUtils.computeFloat(null, 0.0f, null, this);
    }

    public ComputeFloatContinuation(Continuation completion) {
        super(completion);
    }
}
