/*
 * Draws its wrapped content unchanged and separately computes a source rectangle for a target
 * size. getSrcRect caches its result per target width and height. When the target is at most 20
 * pixels smaller than the content scaled to fit 960 by 960, it maps the target back to content
 * pixels, clips it to the drawable's bounds and caches it; otherwise it caches null. Switching to
 * different content resets the cache key.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Size;
import kotlin.math.MathKt;

public final class ScaledImageDrawable extends ClippedDrawable2 {

    public Rect srcRect;
    /**
     * Holds the target size of the cached srcRect; -1 marks the cache as invalid.
     */
    public int lastWidth;
    public int lastHeight;

    public ScaledImageDrawable(Paintable drawable) {
        super(drawable);
    }

    @Override
    public void onContentChanged(Paintable drawable, Paintable drawable2) {
        drawable.getClass();
        drawable2.getClass();
        // Only a different content clears the key, so that the next getSrcRect recomputes; the
        // same content keeps the cached rectangle.
        if (!drawable.isSame(drawable2)) {
            this.lastWidth = -1;
            this.lastHeight = -1;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.getClass();
        content.draw(canvas, paint);
    }

    public final Rect getSrcRect(int targetWidth, int targetHeight) {
        // A cache hit returns the cached value even when it is null.
        if (targetWidth == this.lastWidth && targetHeight == this.lastHeight) {
            return this.srcRect;
        }
        this.lastWidth = targetWidth;
        this.lastHeight = targetHeight;
        Rect rect = null;
        // A target equal to the content size needs no crop and yields null.
        if (targetWidth == content.getWidth() && targetHeight == content.getHeight()) {
            LogUtils.error("getSrcRect", "targetWidth == getWidth() && targetHeight == getHeight()");
            this.srcRect = null;
        } else {
            int width = content.getWidth();
            int height = content.getHeight();
            // Size of the content scaled down to fit within 960x960
            Size size = (Size) ((width <= 960 && height <= 960) ? new Size(width, height) : width > height ? new Size(960, MathKt.roundToInt(((float) height) * (960.0f / ((float) width)))) : new Size(MathKt.roundToInt(((float) width) * (960.0f / ((float) height))), 960));
            LogUtils.error("getSrcRect", "scaleSize = " + size, MiscUtils.appendInt(targetWidth, "targetWidth = "), MiscUtils.appendInt(targetHeight, "targetHeight = "), MiscUtils.appendInt(content.getWidth(), "getWidth() = "), MiscUtils.appendInt(content.getHeight(), "getHeight() = "), String.valueOf(size.getWidth() - targetWidth <= 20 && size.getHeight() - targetHeight <= 2));
            // Example: content 1920x1080 scales to 960x540; a target of 950x530 is no larger and
            // at most 20 smaller on each axis, so scaleX and scaleY are 2.0 and the rect is
            // 0,0,1900,1060. A square larger than 960 takes the height branch, so 2000x2000 gives
            // 960x960.
            if (size.getWidth() - targetWidth <= 20 && size.getHeight() - targetHeight <= 20 && targetWidth <= size.getWidth() && targetHeight <= size.getHeight()) {
                float scaleX = ((float) content.getWidth()) / ((float) size.getWidth());
                float scaleY = ((float) content.getHeight()) / ((float) size.getHeight());
                rect = new Rect(0, 0, MathKt.roundToInt(((float) targetWidth) * scaleX), MathKt.roundToInt(((float) targetHeight) * scaleY));
                Rect bounds = new Rect();
                // intersect clips rect to the bounds in place only when the two overlap; with no
                // overlap, rect keeps its unclipped size and is still cached.
                copyBounds(bounds);
                if (rect.intersect(bounds)) {
                    LogUtils.error("getSrcRect", "rect = " + rect);
                }
            }
            // A target outside the 20-pixel window caches null.
            this.srcRect = rect;
        }
        LogUtils.error("getSrcRect", "srcRect = " + rect);
        return this.srcRect;
    }
}
