/*
 * Continuation for a suspending NestedScrollConsumer.createRange call. On resume it stores the
 * result, sets the top bit of label to mark the resume, and calls createRange again with zero
 * arguments and itself so the call continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final NestedScrollConsumer owner;
    public long unusedCounter;
    public int label;
    public Object result;

    public ProcessContinuation(
            NestedScrollConsumer nestedScrollConsumer, ContinuationImpl completion) {
        super(completion);
        this.owner = nestedScrollConsumer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createRange(0L, 0L, this);
    }
}
