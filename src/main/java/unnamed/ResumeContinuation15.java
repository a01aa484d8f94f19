/*
 * Holds the suspended state of DisplayBitmapRenderer.getDisplayBitmap: bitmap and cacheEntry keep
 * values across suspension. invokeSuspend stores the resumed result, sets the sign bit of
 * stateFlags to mark a resumption, and calls getDisplayBitmap again with this object.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation15 extends ContinuationImpl {
    public Bitmap bitmap;
    public CacheEntry2 cacheEntry;
    public Object result;
    public int stateFlags;
    public final DisplayBitmapRenderer owner;

    public ResumeContinuation15(DisplayBitmapRenderer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.getDisplayBitmap(this);
    }
}
