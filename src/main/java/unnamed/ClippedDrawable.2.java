/*
 * Drawable wrapper that reports a fixed width and height and paints the wrapped Paintable through
 * drawClipped with a stored Rect, doing nothing when either size is not positive.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class ClippedDrawable extends ClippedDrawable2 {
    public final int drawableWidth;
    public final int drawableHeight;
    public final Rect bounds;

    public ClippedDrawable(Paintable drawable, int drawableWidth, int drawableHeight, Rect bounds) {
        super(drawable);
        // getClass on drawable and bounds throws NullPointerException for a null argument before
        // the fields below are set.
        drawable.getClass();
        bounds.getClass();
        this.drawableWidth = drawableWidth;
        this.drawableHeight = drawableHeight;
        this.bounds = bounds;
    }

    @Override
    public final int getHeight() {
        return this.drawableHeight;
    }

    @Override
    public final int getWidth() {
        return this.drawableWidth;
    }

    @Override
    public final void drawContent3(Canvas canvas, Paint paint) {
        canvas.getClass();
        // A width or height of 0 or less skips drawing entirely; canvas is still checked for null
        // first.
        if (this.drawableWidth > 0 && this.drawableHeight > 0) {
            drawable.drawClipped(canvas, this.bounds, paint);
        }

    }
}
