/*
 * Continuation for a suspended MappedFlow.collect call: on resume it stores the result, sets the
 * label's top bit to mark the resumption, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation6 extends ContinuationImpl {
    public final MappedFlow flow;
    public Object result;
    public int label;

    public CollectContinuation6(MappedFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
