/*
 * Continuation object for a suspended LocalFlowSource.collect call. invokeSuspend stores the
 * resumed result, sets the top bit of suspendFlags, and calls owner.collect again with null
 * arguments and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState4 extends ContinuationImpl {
    public final LocalFlowSource owner;
    public int suspendFlags;
    
    public SuspendState4(LocalFlowSource owner, ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendFlags |= Integer.MIN_VALUE;
        return owner.collect(null, null, this);
    }

    public UnaryCallback callback;
    public String tag;
    public Object result;
}
