/*
 * Adapts Glide's shared bitmap pool to BitmapCache for a drawing overlay or a sticker controller.
 * kind only records which constructor built it, since both switch branches in obtain and put do
 * the same thing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GlideBitmapPoolAdapter implements BitmapCache {
    public final byte kind;
    public final BitmapPool bitmapPool;

    public GlideBitmapPoolAdapter(DrawingOverlayView drawingOverlayView) {
        this.kind = (byte) 0;
        // The pool comes from Glide's process-wide instance for the view's context. getClass fails
        // fast if the pool is null.
        BitmapPool bitmapPool = Glide.get(drawingOverlayView.context).getBitmapPool();
        bitmapPool.getClass();
        this.bitmapPool = bitmapPool;
    }

    public GlideBitmapPoolAdapter(StickerTouchController stickerTouchController) {
        this.kind = (byte) 1;
        BitmapPool bitmapPool = Glide.get(stickerTouchController.context).getBitmapPool();
        bitmapPool.getClass();
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Bitmap obtain(int i, int i2) {
        byte b = this.kind;
        BitmapPool bitmapPool = this.bitmapPool;
        switch (b) {
            case 0:
                // Always asks for ARGB_8888 at the requested width and height, so callers get a
                // 32-bit bitmap of that size.
                Bitmap bitmap = bitmapPool.get(i, i2, Bitmap.Config.ARGB_8888);
                bitmap.getClass();
                return bitmap;
            default:
                Bitmap bitmap2 = bitmapPool.get(i, i2, Bitmap.Config.ARGB_8888);
                bitmap2.getClass();
                return bitmap2;
        }
    }

    @Override
    public final void put(Bitmap bitmap) {
        byte b = this.kind;
        BitmapPool bitmapPool = this.bitmapPool;
        // Null-checks the bitmap before either branch hands it back to the pool.
        bitmap.getClass();
        switch (b) {
            case 0:
                bitmapPool.put(bitmap);
                return;
            default:
                bitmapPool.put(bitmap);
                return;
        }
    }
}
