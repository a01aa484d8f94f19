/*
 * Kotlin coroutine continuation for ModelPipeline.prepareReshapeModel. When resumed, it stores the
 * result and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation8 extends ContinuationImpl {
    public Object result;

    public int label;

    public final ModelPipeline owner;

    public AdRef holder;

    public SuspendTaskRunner2 spec;

    public OwnerContinuation8(ModelPipeline owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin continuation convention for marking a
        // resumed call, as distinct from a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareReshapeModel(null, null, null, this);
    }
}
