/*
 * Continuation that carries ArtistImageFetcher.uploadBitmap across a suspension. invokeSuspend
 * stores the resumed result, sets the sign bit of label and calls uploadBitmap again with null and
 * this object, which keeps the saved bitmap and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.graphics.Bitmap;

public final class BitmapFetchContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final ArtistImageFetcher owner;

    public BitmapFetchContinuation(ArtistImageFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadBitmap(null, this);
    }
}
