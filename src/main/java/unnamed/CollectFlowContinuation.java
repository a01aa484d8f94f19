/*
 * Keeps the state of a suspended CallbackFlowProducer.collectFlow call. On resume, invokeSuspend
 * saves the result, sets the label's sign bit and re-enters collectFlow with null and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectFlowContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CallbackFlowProducer owner;
    public ChannelHolder2 state;

    public CollectFlowContinuation(CallbackFlowProducer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int l = this.label;
        this.label = l | Integer.MIN_VALUE;
        return this.owner.collectFlow(null, this);
    }
}
