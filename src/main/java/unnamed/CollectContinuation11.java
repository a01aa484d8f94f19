/*
 * Resumes a suspended MappedFlow2.collect call: on resumption it records the resumed value and
 * calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation11 extends ContinuationImpl {
    public Object result;
    public int flags;
    public final MappedFlow2 flow;

    public CollectContinuation11(MappedFlow2 sourceWrapper, Continuation continuation) {
        super(continuation);
        this.flow = sourceWrapper;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry into collect as a resumption rather than a fresh
        // call.
        this.flags |= Integer.MIN_VALUE;
        return this.flow.collect(null,this);
    }
}
