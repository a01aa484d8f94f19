/*
 * Continuation frame for SuspendingCalls.run: on resume it saves the result and calls run again
 * with itself, so run can continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumeContinuation8(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Setting the sign bit marks the label as a resume, which run can test for and clear
        // before it picks its state.
        this.label = i | Integer.MIN_VALUE;
        // Returns run()'s result, which is COROUTINE_SUSPENDED when it suspends.
        return SuspendingCalls.run(null, null, this);
    }
}
