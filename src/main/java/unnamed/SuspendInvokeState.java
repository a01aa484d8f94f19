/*
 * Continuation frame for AdContext.execute that keeps its intermediate state between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeState extends ContinuationImpl {
    public Object data;
    public final AdContext owner;
    public Object result;
    public int suspendFlags;
    public Flow3 state;

    public SuspendInvokeState(AdContext adContext, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = adContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the top bit of suspendFlags before re-entering execute, so execute can distinguish
        // a resumption from a fresh call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
