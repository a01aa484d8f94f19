/*
 * Suspend-state holder for FontRemoteMediator.m. Each resumption stores the result, sets the sign
 * bit of stateBits and re-enters m with false and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MethodContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final FontRemoteMediator owner;

    public MethodContinuation(final FontRemoteMediator owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.m(false, this);
    }
}
