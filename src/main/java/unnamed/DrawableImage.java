/*
 * Exposes a Drawable's drawing, dimensions and estimated memory footprint through the Image
 * interface, with equality and hashing based on the drawable and the shareable flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.Image;

/**
 * {@link Image} implementation that wraps a {@link Drawable}.
 */
public final class DrawableImage implements Image {
    public final Drawable drawable;
    public final boolean shareable;

    public DrawableImage(Drawable drawable, boolean shareable) {
        this.drawable = drawable;
        this.shareable = shareable;
    }

    @Override
    public final boolean isShareable() {
        return this.shareable;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if(!(other instanceof DrawableImage)) {
                return false;
            } else {
                DrawableImage image = (DrawableImage)other;
                // Intrinsics.areEqual is null-safe, so two null drawables compare equal.
                if(!Intrinsics.areEqual(this.drawable, image.drawable)) {
                    return false;
                } else {
                    return this.shareable == image.shareable;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int getHeight() {
        return BitmapUtils.getDrawableHeight(this.drawable);
    }

    @Override
    public final long getSize() {
        // Estimates 4 bytes per pixel. The 4L operand makes the product long, so 100 × 50 gives
        // 20000 without int overflow. A negative result, from a negative dimension, is reported as
        // 0.
        long i = BitmapUtils.getDrawableWidth(this.drawable) * 4L * BitmapUtils.getDrawableHeight(this.drawable);
        return i < 0L ? 0L : i;
    }

    @Override
    public final int getWidth() {
        return BitmapUtils.getDrawableWidth(this.drawable);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, which keeps hashing consistent with
        // equality.
        return Boolean.hashCode(this.shareable) + this.drawable.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=" + this.shareable + ")";
    }
}
