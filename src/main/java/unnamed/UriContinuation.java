/*
 * Suspended state for PhotoEraserFragment2.loadBitmap. Resuming stores the result, sets the sign
 * bit of label to mark a resume, and calls loadBitmap again with a null first argument and this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

public final class UriContinuation extends ContinuationImpl {

    public Uri uri;
    public Object result;
    public int label;
    public final PhotoEraserFragment2 owner;

    public UriContinuation(PhotoEraserFragment2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadBitmap(null, this);
    }
}
