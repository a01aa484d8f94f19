/*
 * Fixed-size picture painted by a composable lambda that receives this object, a canvas and a
 * paint and returns a new state. draw paints onto the caller's canvas, render fills a new
 * ARGB_8888 bitmap of the full size, and renderRegion fills one only the size of a sub-rectangle.
 * Every drawing call replaces state with the lambda's result.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class DrawableRegion implements PoissonValue {
    public final int width;

    public final int height;

    /**
     * Because state takes part in equals and hashCode, two regions can stop being equal after a
     * draw.
     */
    public Object state;

    public final ComposableLambda drawer;

    /**
     * Created on the first render and then reused; draw does not touch it.
     */
    public Paint paint;

    public DrawableRegion(int width, int height, Object initialState, ComposableLambda drawer) {
        this.width = width;
        this.height = height;
        state = initialState;
        this.drawer = drawer;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        state = drawer.invoke(this, canvas, paint);
    }

    @Override
    public final Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        Paint p = paint;

        if (p == null) {
            paint = p = new Paint(
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        }

        state = drawer.invoke(this, c, p);

        return bitmap;
    }

    @Override
    public final Bitmap renderRegion(Rect region) {
        int left = region.left;
        final int h = height;
        final int w = width;

        // The region must lie inside the drawable; for a 100x50 drawable a right edge of 120 is
        // rejected.
        if (left < 0 || region.top < 0 || region.right > w || region.bottom > h) {
            throw new IllegalArgumentException(
                    ColorUtils.describe(w, "region is invalid width:", h, " height:", " region:")
                            .append(region)
                            .toString()
            );
        }

        Bitmap bitmap = Bitmap.createBitmap(region.width(), region.height(),
                Bitmap.Config.ARGB_8888);
        Canvas c = StringUtils4.createCanvas(bitmap, bitmap);

        // Shifting by the region's top-left corner lets the drawer paint in full-size coordinates;
        // region (10, 20)-(30, 40) lands at bitmap pixel (0, 0).
        c.translate(-(float) region.left, -(float) region.top);

        Paint p = paint;

        if (p == null) {
            paint = p = new Paint(
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        }

        state = drawer.invoke(this, c, p);

        return bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DrawableRegion that) && width == that.width &&
                height == that.height && Intrinsics.areEqual(state, that.state);
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int hashCode() {
        return (width * 31 + height) * 31 + (state != null ? state.hashCode() : 0);
    }
}
