/*
 * Resumption state for a DelegatingFlow collect call. When invoked, it stores the incoming result
 * and sets the top bit of label. It then calls collect again with a null collector, passing itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation13 extends ContinuationImpl {
    public final DelegatingFlow flow;
    public int label;
    public Object result;

    public CollectContinuation13(DelegatingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
