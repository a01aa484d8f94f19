/*
 * Continuation for the suspending HairGenerator.scrollToIndexSafely; resuming stores the result
 * and calls that method again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation60 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HairGenerator host;

    public SuspendContinuation60(HairGenerator host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, the Kotlin coroutine
        // convention that tells the callee to reuse it.
        this.label |= Integer.MIN_VALUE;
        return host.scrollToIndexSafely(0, this);
    }
}
