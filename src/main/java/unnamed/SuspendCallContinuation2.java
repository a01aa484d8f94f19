/*
 * Coroutine continuation for ImageCacheManager.resetCache. On resume it stores the result, sets
 * the label's sign bit, and calls resetCache again with itself, returning whatever that call
 * returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public ZoomableImageView schemaRef;
    public Object result;
    public int label;
    public final ImageCacheManager cacheManager;

    public SuspendCallContinuation2(ImageCacheManager imageCacheManager, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.cacheManager = imageCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cacheManager.resetCache(null, this);
    }
}
