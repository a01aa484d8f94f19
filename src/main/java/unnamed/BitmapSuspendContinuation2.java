/*
 * Holds the suspended state of a bitmap transform run by StainTransformation, namely the bitmap, a
 * state counter and the last resumed value, and re-enters applyTransform on each resume.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapSuspendContinuation2 extends ContinuationImpl {
    public Bitmap bitmap;

    public final StainTransformation owner;

    public int suspendState;

    public Object result;

    public BitmapSuspendContinuation2(StainTransformation owner, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of suspendState before re-entering applyTransform with null arguments.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.applyTransform(null, null, this);
    }
}
