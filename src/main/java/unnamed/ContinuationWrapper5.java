package unnamed;

/**
 * Continuation for ImageCacheManager.refreshCache. state, result and label carry its progress
 * across suspensions.
 */
public final class ContinuationWrapper5 extends ContinuationImpl4 {
    public ZoomableImageView state;
    public Object result;
    public final ImageCacheManager owner;
    public int label;

    public ContinuationWrapper5(ImageCacheManager imageCacheManager, ContinuationImpl4 continuationImpl) {
        super(continuationImpl);
        this.owner = imageCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshCache(null, this);
    }
}
