/*
 * Wraps a single Bitmap as a Paintable. The four draw methods each call checkRecycled first. That
 * call logs an error and skips drawing once the bitmap is recycled; otherwise the bitmap goes to
 * the matching Canvas.drawBitmap overload. copy and resize return new proxies around new bitmaps,
 * recycle frees the bitmap with optional debug logging, and setBitmap swaps it and reports the old
 * and new values to onBitmapChanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapDrawProxy implements Paintable {
    /**
     * Dereferenced without null checks, so after the no-argument constructor, setBitmap must run
     * before drawing, measuring, copying or printing.
     */
    public Bitmap bitmap;

    @Override // unnamed.Paintable
    public void restore(Canvas canvas) {
    }

    @Override // unnamed.Paintable
    public Paintable copy() {
        Bitmap bitmap = this.bitmap;
        // getConfig returns null for bitmaps in a non-public format; the copy then uses ARGB_8888.
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // true requests a mutable copy, independent of this proxy's bitmap.
        Bitmap createBitmap = bitmap.copy(config, true);
        return new BitmapDrawProxy(createBitmap);
    }

    @Override // unnamed.Paintable
    public void drawContent(Canvas canvas, Paint paint) {
        if (!checkRecycled()) {
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, paint);
        }
    }

    @Override // unnamed.Paintable
    public void save(Canvas canvas) {
    }

    // Hook for subclasses, called after the bitmap has been replaced.
    public void onBitmapChanged(Bitmap bitmap, Bitmap bitmap2) {
    }

    /**
     * Returns true after logging an error whose stack trace names this proxy; Canvas would throw
     * on a recycled bitmap, so the draw methods check this first.
     */
    public boolean checkRecycled() {
        Bitmap bitmap = this.bitmap;
        if (!bitmap.isRecycled()) {
            return false;
        }
        FeatureFlags2.logError("trying to use a recycled bitmap", new RuntimeException("trying to use a recycled bitmap " + this));
        return true;
    }

    @Override // unnamed.Paintable
    public void drawMatrix(Canvas canvas, Matrix matrix, Paint paint) {
        if (!checkRecycled()) {
            canvas.drawBitmap(this.bitmap, matrix, paint);
        }
    }

    @Override // unnamed.Paintable
    public int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override // unnamed.Paintable
    public int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override // unnamed.Paintable
    public boolean isOpaque() {
        return this.bitmap.isRecycled();
    }

    @Override // unnamed.Paintable
    public void drawRect(Canvas canvas, Rect rect, Paint paint) {
        if (!checkRecycled()) {
            // A null source rectangle scales the whole bitmap into rect.
            canvas.drawBitmap(this.bitmap, (Rect) null, rect, paint);
        }
    }

    @Override // unnamed.Paintable
    public void drawSlice(Canvas canvas, Rect rect, RectF rectF, Paint paint) {
        if (!checkRecycled()) {
            // Only the rect region of the bitmap is drawn, scaled into rectF.
            canvas.drawBitmap(this.bitmap, rect, rectF, paint);
        }
    }

    @Override // unnamed.Paintable
    public BitmapDrawProxy resize(int i, int i2) {
        // Filtered scaling to exactly i by i2 pixels; this proxy keeps its own bitmap.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(this.bitmap, i, i2, true);
        return new BitmapDrawProxy(createScaledBitmap);
    }

    @Override // unnamed.Paintable
    public void recycle() {
        if (FeatureFlags2.isDebugMode()) {
            if (LogUtils.getSettings().enabled) {
                byte level;
                byte mode;
                // Level and mode are read together under the settings lock so the saved pair is
                // consistent.
                synchronized (LogUtils.getSettings()) {
                    level = LogUtils.getSettings().level;
                    mode = LogUtils.getSettings().mode;
                }
                // Log with a fixed level and mode, then put the previous values back unless they were changed meanwhile.
                LogUtils.getSettings().level = 1;
                LogUtils.getSettings().mode = 4;
                try {
                    LogUtils.error("bitmap_recycle", "recycle bitmap ", this.bitmap);
                } catch (Throwable e) {
                    synchronized (LogUtils.getSettings()) {
                        // Restoring in the catch as well keeps the previous settings even when
                        // logging throws; the throwable then propagates unchanged.
                        if (LogUtils.getSettings().level == 1 && LogUtils.getSettings().mode == 4) {
                            LogUtils.getSettings().level = level;
                            LogUtils.getSettings().mode = mode;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getSettings()) {
                    if (LogUtils.getSettings().level == 1 && LogUtils.getSettings().mode == 4) {
                        LogUtils.getSettings().level = level;
                        LogUtils.getSettings().mode = mode;
                    }
                }
            }
        }
        // Runs whether or not logging ran; from then on the draw methods skip drawing and log
        // instead.
        this.bitmap.recycle();
    }

    public void setBitmap(Bitmap bitmap) {
        Bitmap bitmap2 = this.bitmap;
        this.bitmap = bitmap;
        // Old bitmap first, new second; the replaced bitmap is not recycled here.
        onBitmapChanged(bitmap2, bitmap);
    }

    public BitmapDrawProxy(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitmapDrawProxy() {
    }

    /**
     * Output looks like BitmapDrawProxy123(bitmap=<bitmap>,width=64,height=32), with the Object
     * hash code right after the class name.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("BitmapDrawProxy");
        sb.append(hashCode());
        sb.append("(bitmap=");
        sb.append(this.bitmap);
        sb.append(",width=");
        Bitmap bitmap = this.bitmap;
        sb.append(bitmap.getWidth());
        sb.append(",height=");
        sb.append(bitmap.getHeight());
        sb.append(")");
        return sb.toString();
    }
}
