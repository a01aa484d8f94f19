/*
 * Continuation for the suspending FlowTransform.transform. On resumption it stores the result,
 * sets the top bit of label to mark a resumption of an existing call, and re-enters transform with
 * null arguments and itself. The other fields keep the call's state between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class FlowCollectContinuation7 extends ContinuationImpl {
    public EmitTarget collector;
    public int label;

    public Object result;
    public final FlowTransform owner;

    public FlowSource source;
    public Iterator iterator;
    public String key;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, null, this);
    }

    public FlowCollectContinuation7(FlowTransform flowTransform, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flowTransform;
    }
}
