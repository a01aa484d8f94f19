/*
 * Suspend-state holder for PriorityLock.acquire. Each resumption stores the result, sets the sign
 * bit of stateBits and calls acquire again, passing this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationRunner extends ContinuationImpl {
    public Flow3 sourceState;
    public SecondaryValue playerState;
    public Object result;
    public int stateBits;
    public final PriorityLock owner;

    public ContinuationRunner(final PriorityLock owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.acquire(null, this);
    }
}
