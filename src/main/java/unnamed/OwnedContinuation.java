/*
 * Holds the suspended state of PagerScrollEmitter.animateScrollAndCentralizeItem: one spilled int,
 * the latest result and the label flags. Resuming stores the result, sets the marker bit, and
 * calls the method again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnedContinuation extends ContinuationImpl {
    public int spilledInt;
    public Object result;
    public int flags;
    public final PagerScrollEmitter this$0;

    public OwnedContinuation(final PagerScrollEmitter pagerScrollEmitter, final Continuation continuation2) {
        super(continuation2);
        this.this$0 = pagerScrollEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as resumed
        this.flags |= Integer.MIN_VALUE;
        // The first argument is passed as 0; the state saved in this continuation travels with the
        // call.
        return this.this$0.animateScrollAndCentralizeItem(0, this);
    }
}
