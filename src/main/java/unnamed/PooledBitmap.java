package unnamed;

import android.graphics.Bitmap;

/**
 * A renderer result whose bitmap came from a pool (MaskBitmapTransformation puts it back after
 * drawing). Nothing in this version creates one.
 */
public abstract class PooledBitmap implements PoissonValue {
    public final Bitmap bitmap;

    public PooledBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
