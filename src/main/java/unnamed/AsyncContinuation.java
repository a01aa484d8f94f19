/*
 * Holds the resume state for AsyncOwner.awaitValue. On resume it stores the incoming result, marks
 * the label, and calls awaitValue again with itself so the call continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AsyncOwner owner;
    public FloatHolder pending;


    public AsyncContinuation(AsyncOwner outer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Setting the sign bit marks this as a resumption rather than a fresh call into
        // awaitValue.
        label = this.label | Integer.MIN_VALUE;
        return this.owner.awaitValue(0.0f, this);
    }
}
