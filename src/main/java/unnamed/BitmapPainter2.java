/*
 * Adapts a single Bitmap to ImageHolder. Size comes from the bitmap's allocation size, dimensions
 * come straight from the bitmap, and drawing copies it to a canvas at the origin. Equality and
 * hashing depend only on the bitmap, with a constant shareable flag of true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapPainter2 implements ImageHolder {
    public final Bitmap bitmap;

    public BitmapPainter2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final long getSize() {
        return CompatUtils2.getBitmapAllocationSize(bitmap);
    }

    @Override
    public final boolean useLayer() {
        return true;
    }

    @Override
    public final void drawTo(Canvas canvas) {
        // A null paint draws with default settings and no scaling, so only the canvas's current
        // transform affects placement.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public final int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public final String toString() {
        return "BitmapImage(bitmap=" + bitmap + ", shareable=true)";
    }

    @Override
    public final int hashCode() {
        // Data-class style hash: the bitmap hash times 31 plus the hash of the constant true flag,
        // 1231. For example, a bitmap hash of 2 gives 62 + 1231 = 1293.
        return Boolean.hashCode(true) + (bitmap.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BitmapPainter2) {
            BitmapPainter2 that = (BitmapPainter2) other;
            if (Intrinsics.areEqual(this.bitmap, that.bitmap)) {
                return true;
            }
        }
        return false;
    }
}
