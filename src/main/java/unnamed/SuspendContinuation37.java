/*
 * Holds the suspended state of UserSession.queryProductsById: on resume it saves the result, flags
 * state with the sign bit and re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation37 extends ContinuationImpl {
    public Object result;
    public int state;

    public final UserSession owner;

    public SuspendContinuation37(UserSession owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        state |= Integer.MIN_VALUE;
        return owner.queryProductsById(0L, null, this);
    }
}
