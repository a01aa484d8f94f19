/*
 * Resumes a suspended awaitAndStoreFlow call. invokeSuspend stores the result and sets label's
 * sign bit, which marks a resumption, so re-entering the owner with this object continues where
 * the call stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final SuspendValueFetcher owner;
    public ImageFixContent content;
    public Object result;
    public int label;

    public ContinuationWrapper(SuspendValueFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.awaitAndStoreFlow(null, this);
    }
}
