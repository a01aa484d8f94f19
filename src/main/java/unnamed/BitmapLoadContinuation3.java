/*
 * Keeps owner.loadBitmap's suspended state (cacheKey, bitmap); invokeSuspend saves the resumed
 * result and re-enters loadBitmap with this object.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapLoadContinuation3 extends ContinuationImpl {
    public PathSegmentList cacheKey;
    public Bitmap bitmap;
    public final FallbackImageEffect owner;
    public Object result;
    public int continuationLabel;

    public BitmapLoadContinuation3(FallbackImageEffect owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By Kotlin's coroutine state-machine convention the sign bit marks a resume, so the
        // callee reuses this continuation rather than wrapping a new one.
        continuationLabel |= 0x80000000;
        return owner.loadBitmap(null, null, this);
    }
}
