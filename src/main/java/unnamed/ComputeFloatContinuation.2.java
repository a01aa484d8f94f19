/*
 * Holds the suspended state of ColorSpaceUtils.computeFloatAsync, whose label, result and
 * dispatcher carry its progress between suspension and resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComputeFloatContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public FloatHolder dispatcher;

    public ComputeFloatContinuation(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this re-entry as a resumption, per the usual Kotlin suspend
        // convention, before the call is repeated with this continuation.
        this.label |= Integer.MIN_VALUE;
        return ColorSpaceUtils.computeFloatAsync(null, 0.0f, this);
    }
}
