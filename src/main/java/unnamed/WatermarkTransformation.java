/*
 * Allocates a new ARGB_8888 bitmap the size of the input and lets
 * WatermarkDrawHelper.drawWatermark render from the input into it. It returns that new bitmap
 * directly without using the continuation.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;

public final class WatermarkTransformation extends BitmapTransformation2 {
    public final WatermarkDrawHelper renderer;

    public WatermarkTransformation(WatermarkDrawHelper renderer) {
        this.renderer = renderer;
    }

    @Override
    public final Object transform(Bitmap bitmap, KeysetPair options, Continuation continuation) {
        Bitmap copyBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        renderer.drawWatermark(bitmap, copyBitmap);
        return copyBitmap;
    }
}
