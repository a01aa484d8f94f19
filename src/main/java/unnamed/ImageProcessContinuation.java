/*
 * Resumes ArtistImageFetcher.buildBitmapRequest: invokeSuspend stores the resumed result, sets the
 * top bit of stateBits, and calls the method again with null and false arguments plus this
 * continuation. The request fields are not written here.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageProcessContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final ArtistImageFetcher owner;
    public String requestUrl;
    public boolean useFallback;
    public Bitmap bitmap;
    public String fallbackUrl;
    public String requestId;

    public ImageProcessContinuation(ArtistImageFetcher imageFetcher, ContinuationImpl completion) {
        super(completion);
        owner = imageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return this.owner.buildBitmapRequest(null, false, null, null, this);
    }
}
