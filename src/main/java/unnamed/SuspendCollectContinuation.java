/*
 * Continuation for StickerPagingSource.load that keeps the count, index, pending params and source
 * across a suspension. On resumption it records the value, marks the call as a resumption and
 * calls load again with null params and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollectContinuation extends ContinuationImpl {

    public final StickerPagingSource delegateState;
    public Object resumeValue;
    public Integer savedCount;
    public Integer savedIndex;
    public int resumeIndex;
    public LoadParams pendingValue;
    public StickerPagingSource pagingSource;

    public SuspendCollectContinuation(StickerPagingSource sourceContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegateState = sourceContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit tells load it is being resumed, not called fresh.
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.delegateState.load((LoadParams) null, this);
    }
}
