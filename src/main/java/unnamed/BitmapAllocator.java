package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * The face-warp strategies' bitmap allocator (ScaleAction's createBitmap, as
 * it stands): its delegate is the FaceWarpRenderer, whose bitmapPool it takes from and whose
 * recycleBitmap gives back to it.
 */
public final class BitmapAllocator {
    public final Object delegate;

    public BitmapAllocator(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * A pooled bitmap from getDirty may still hold old pixels, so callers must overwrite every
     * pixel.
     */
    public Bitmap createBitmap(int w, int h) {
        final Object pooledImage = ((FaceWarpRenderer) this.delegate).bitmapPool;
        if (pooledImage == null) {
            return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } else {
            return ((BitmapPool) pooledImage).getDirty(w, h, Bitmap.Config.ARGB_8888);
        }
    }
}
