/*
 * Holds the suspended state of CachingBitmapLoader.transformBitmap between suspension points: the
 * fields keep values needed after resuming, and label records the step. On resume, invokeSuspend
 * stores the result, sets the sign bit of label and calls transformBitmap again with null
 * arguments and this continuation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapLoaderContinuation extends ContinuationImpl {
    public Context context;
    public Bitmap bitmap;
    public ResourceLock2 dataSource;
    public BoundedCount decodeState;
    public Object result;
    public int label;
    public final CachingBitmapLoader loader;

    public BitmapLoaderContinuation(CachingBitmapLoader cachingBitmapLoader, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.loader = cachingBitmapLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.transformBitmap(null, null, null, this);
    }
}
