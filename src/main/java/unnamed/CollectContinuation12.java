/*
 * Holds the suspended state of a collect call on LazyLoader and re-enters that collect when the
 * coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation12 extends ContinuationImpl {
    public ObservableState savedState;

    public Object result;
    public final LazyLoader collector;
    public int label;

    public CollectContinuation12(LazyLoader coroutineContext, ContinuationImpl completion) {
        super(completion);
        this.collector = coroutineContext;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells collect that it is resuming with this continuation
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
