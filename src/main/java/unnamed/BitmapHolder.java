/*
 * Wraps one Bitmap as a PoissonValue. Drawing paints it at the canvas origin, size queries read
 * the bitmap, and cropping goes through the static cropBitmap helper. Equality and hashing follow
 * the wrapped bitmap, so two holders of the same bitmap compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class BitmapHolder implements PoissonValue {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap2) {
        this.bitmap = bitmap2;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, paint);
    }

    @Override
    public final Bitmap crop(Rect rect) {
        return cropBitmap(this.bitmap, rect);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmapHolder)) {
            return false;
        }
        return Intrinsics.areEqual(this.bitmap, ((BitmapHolder) obj).bitmap);
    }

    @Override
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "DefaultBitmap(bitmap=" + this.bitmap + ')';
    }

    /**
     * Logs and returns null when rect reaches outside the bitmap. Returns the same bitmap when
     * rect covers it exactly. Otherwise returns a new bitmap copied from the region; e.g. a 100x80
     * bitmap with rect (10,10,60,50) yields a 50x40 copy.
     */
    public static Bitmap cropBitmap(Bitmap bitmap2, Rect rect) {
        if (rect.left < 0 || rect.top < 0 || rect.right > bitmap2.getWidth() || rect.bottom > bitmap2.getHeight()) {
            LogUtils.error("Failed requirement.");
            return null;
        } else if (rect.width() == bitmap2.getWidth() && rect.height() == bitmap2.getHeight()) {
            return bitmap2;
        } else {
            Bitmap bitmap3 = Bitmap.createBitmap(bitmap2, rect.left, rect.top, rect.width(), rect.height());
            bitmap3.getClass();
            return bitmap3;
        }
    }
}
