/*
 * Resumption record for BitmapOperation.upscale: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls upscale again with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.graphics.Bitmap;

public final class ImageContinuation extends ContinuationImpl {
    /**
     * The bitmap, size, step and scale fields are neither read nor written in this class.
     */
    public Bitmap bitmap;
    public Bitmap scaledBitmap;
    public int width;
    public int height;
    public int step;
    public float scale;
    public Object result;
    public int label;
    public final BitmapOperation operation;

    public ImageContinuation(BitmapOperation operation, ContinuationImpl continuation) {
        super(continuation);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.operation.upscale(null, this);
    }
}
