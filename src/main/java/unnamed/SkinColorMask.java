/*
 * A value holder for a Bitmap plus the width and height read from it at construction, with equals,
 * hashCode and toString over all three.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SkinColorMask {
    public final Bitmap bitmap;
    public final int width, height;

    public SkinColorMask(Bitmap bitmap) {
        // The sizes are copied now, so later changes to the bitmap's size do not update width or
        // height.
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;
        this.width = bitmapWidth;
        this.height = bitmapHeight;
    }

    @Override
    public final String toString() {
        return "SkinColorMask(bitmap=" + this.bitmap + ", width=" + this.width + ", height=" + this.height + ')';
    }

    @Override
    public final int hashCode() {
        // Bitmap hash times 31 plus width, then times 31 plus height. For example, hash 1, width 2
        // and height 3 give (1*31+2)*31+3 = 1026.
        int hash = this.bitmap.hashCode();
        hash = hash * 31 + this.width;
        return hash * 31 + this.height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean sameType = other instanceof SkinColorMask;
            if (sameType) {
                SkinColorMask mask = (SkinColorMask) other;
                if (this.bitmap.equals(mask.bitmap) && this.width == mask.width && this.height == mask.height) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
