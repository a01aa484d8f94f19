/*
 * Holds the suspended state of fetcher.lookupFilterBitmap between suspension points. The cache
 * key, filter and bitmap fields keep that function's locals alive while it is suspended.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupFilterContinuation extends ContinuationImpl {
    public LookupFilterCacheKey cacheKey;
    public GPUImageLookupFilter lookupFilter;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final FilteredBitmapFetcher fetcher;

    public LookupFilterContinuation(FilteredBitmapFetcher filteredBitmapFetcher, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.fetcher = filteredBitmapFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next call as a resumption with this
        // continuation, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null because the suspended function restores its state
        // from this continuation.
        return this.fetcher.lookupFilterBitmap(null, this);
    }
}
