package unnamed;

import android.graphics.RectF;

/**
 * An integer rectangle (left, top, right, bottom), as the layout and photo fix code read it: the
 * display rect of a container, a measured box.
 */
public final class ImageSpanAlignment {
    public static final ImageSpanAlignment EMPTY = new ImageSpanAlignment(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ImageSpanAlignment(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The same rectangle in floats (from the merged ViewStateHelper). */
    public static final RectF toRectF(ImageSpanAlignment homeConfigElementInputStreamProvider) {
        return new RectF(homeConfigElementInputStreamProvider.left, homeConfigElementInputStreamProvider.top, homeConfigElementInputStreamProvider.right, homeConfigElementInputStreamProvider.bottom);
    }

    public final int getWidth() {
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }

    public final boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /** The centre, x in the high 32 bits and y in the low 32 bits. */
    public final long getCenter() {
        long x = left + getWidth() / 2;
        long y = top + getHeight() / 2;
        return x << 32 | y & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageSpanAlignment)) {
            return false;
        }
        ImageSpanAlignment rect = (ImageSpanAlignment) other;
        return left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "ImageSpanAlignment(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
