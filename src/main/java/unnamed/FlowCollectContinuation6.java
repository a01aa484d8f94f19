/*
 * Suspension frame for MappedFlow2.collect: on resume it stores the result, marks the label and
 * calls collect again with itself so the state machine continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappedFlow2 upstream;

    public FlowCollectContinuation6(MappedFlow2 upstream, Continuation continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.collect(null, this);
    }
}
