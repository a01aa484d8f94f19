/*
 * Resumes a suspended DeliveryManager.apply call: it saves the resumed result in write, sets the
 * top bit of watch, and calls apply again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation5 extends ContinuationImpl {
    public final DeliveryManager this$0;
    public int watch;
    public Object write;

    public OwnerContinuation5(DeliveryManager deliveryManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.write = obj;
        this.watch |= Integer.MIN_VALUE;
        return this.this$0.apply(null, this);
    }
}
