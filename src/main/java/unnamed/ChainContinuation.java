/*
 * Kotlin coroutine frame for BingPagingSource.load: it holds the locals and label that load keeps
 * across suspension points, and on resume it calls load again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public FlowState flowState;
    public Object spilledObject;
    public LoadParams params;
    public LoadParams spilledParams;
    public long spilledLong;
    public int spilledInt;
    public int secondSpilledInt;
    public Object result;
    public int label;
    public final BingPagingSource pagingSource;

    public ChainContinuation(BingPagingSource imageBingPagingSource, ContinuationImpl continuation) {
        super(continuation);
        this.pagingSource = imageBingPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resume, so load continues from this frame instead of
        // starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.pagingSource.load(null, this);
    }
}
