/*
 * Declares a suspending render step and a helper that sizes a bitmap from the render options.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapRenderer {
    Object render(FetchResultKey fetchResultKey, Options2 options2, int i, x93 continuation);

    static Bitmap createBitmap(SourceImage image, Options2 options2) {
        options2.getClass();
        SizeConstraint sizeConstraint = options2.width;
        // A width given as Pixels is used as is; any other constraint falls back to the image's
        // own width, and the height is chosen the same way.
        int px = sizeConstraint instanceof Pixels ? ((Pixels) sizeConstraint).px : image.getWidth();
        SizeConstraint sizeConstraint2 = options2.height;
        return ResultMapper.toBitmap(image, px, sizeConstraint2 instanceof Pixels ? ((Pixels) sizeConstraint2).px : image.getHeight(), 8);
    }
}
