/*
 * Coroutine continuation for FlingHandler.handleFling: on resume it saves the result, marks the
 * label and calls handleFling again with zero values and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlingHandler outer;

    public FlingContinuation(FlingHandler outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        long l2 = 0L;
        return this.outer.handleFling(l2, l2, this);
    }
}
