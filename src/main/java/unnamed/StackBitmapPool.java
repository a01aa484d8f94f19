/*
 * Reuses bitmaps for an off-screen GPU image helper. It keeps at most two mutable bitmaps on a
 * stack and holds the last result bitmap separately.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Stack;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

public final class StackBitmapPool implements OffScreenGLSurfaceHelper.BitmapPool {
    /**
     * Held apart from the pool; clear does not reset it.
     */
    public Bitmap lastResultBitmap;
    public final Stack pool = new Stack();

    @Override // jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper.BitmapPool
    public final void clear() {
        this.pool.clear();
    }

    @Override // jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper.BitmapPool
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        Bitmap createBitmap;
        // Pops until it finds a bitmap that matches in size and config and is not recycled. Every
        // non-matching bitmap popped along the way is dropped from the pool, and an emptied pool
        // leads to a newly created bitmap.
        while (true) {
            Stack stack = this.pool;
            if (stack.isEmpty()) {
                break;
            }
            Object pop = stack.pop();
            Bitmap bitmap = (Bitmap) pop;
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config && !bitmap.isRecycled()) {
                return bitmap;
            }
        }
        createBitmap = Bitmap.createBitmap(width, height, config);
        return createBitmap;
    }

    @Override // jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper.BitmapPool
    public final Bitmap getLastResultBitmap() {
        return this.lastResultBitmap;
    }

    @Override // jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper.BitmapPool
    public final void putBitmap(Bitmap bitmap) {
        // Recycled or immutable bitmaps are not pooled.
        if (bitmap.isRecycled() || !bitmap.isMutable()) {
            return;
        }
        Stack stack = this.pool;
        // Once two bitmaps are held, further ones are not stored.
        if (stack.size() < 2) {
            stack.push(bitmap);
            while (stack.size() > 2) {
                stack.pop();
            }
        }
    }

    @Override // jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper.BitmapPool
    public final void setLastResultBitmap(Bitmap bitmap) {
        this.lastResultBitmap = bitmap;
    }
}
