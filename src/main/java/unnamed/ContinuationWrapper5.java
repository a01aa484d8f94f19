/*
 * Continuation frame for the suspending ImageCacheManager.refreshCache: it stores the resumed
 * result and the state label, and on resume calls refreshCache again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper5 extends ContinuationImpl {
    public ZoomableImageView state;
    public Object result;
    public final ImageCacheManager owner;
    public int label;

    public ContinuationWrapper5(ImageCacheManager imageCacheManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags that this frame is being resumed, so refreshCache can reuse
        // it and continue from label rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshCache(null, this);
    }
}
