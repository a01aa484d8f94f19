/*
 * Pool entry that carries an optional Bitmap for a BitmapBufferPool. clear drops the bitmap
 * reference and resets the inherited flags, timestamp and skipped fields, while recycle hands the
 * entry back to the pool it was constructed with.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapPoolEntry extends PooledBuffer {
    @Nullable
    public Bitmap bitmap;
    public final BitmapBufferPool pool;

    public BitmapPoolEntry(@NonNull BitmapBufferPool pool) {
        this.pool = pool;
    }

    @Override
    public final void clear() {
        if (this.bitmap != null) {
            this.bitmap = null;
        }

        this.flags = 0;
        this.timestamp = 0L;
        this.skipped = false;
    }

    @Override
    public final void recycle() {
        this.pool.release(this);
    }
}
