/*
 * Continuation for SuspendRunner.run: on resume it stores the result, sets the sign bit of label
 * and calls run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState11 extends x93 {
    public Object result;
    public int label;

    public ContinuationState11(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, this);
    }
}
