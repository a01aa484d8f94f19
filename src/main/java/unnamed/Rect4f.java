/*
 * Immutable rectangle given by its four edges, with width, height and a size value derived once at
 * construction. Equality and hashing depend only on the four edges.
 */
package unnamed;

public final class Rect4f {
    public final float bottom;
    public final float height;
    public final float left;
    public final float right;
    public final float size;
    public final float top;
    public final float width;

    public Rect4f(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Width and height are not clamped, so reversed edges give negative extents.
        this.width = right - left;
        this.height = bottom - top;
        float maxOfWidthHeight = Math.max(this.width, this.height);
        // Size is the larger extent but never below 1: (0,0,10,4) gives 10, while (0,0,0.5,0.3) or
        // reversed edges give 1.
        this.size = maxOfWidthHeight < 1.0f ? 1.0f : maxOfWidthHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rect4f)) {
            return false;
        }

        Rect4f otherRect = (Rect4f) other;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. The
        // derived fields need no comparison because they follow from the edges.
        if (Float.compare(this.left, otherRect.left) != 0) {
            return false;
        }

        if (Float.compare(this.top, otherRect.top) != 0) {
            return false;
        }

        if (Float.compare(this.right, otherRect.right) != 0) {
            return false;
        }

        return Float.compare(this.bottom, otherRect.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes of left, top, right and bottom in turn, passing 31 as the multiplier at
        // each step, so the hash depends on the same fields as equals.
        return Float.hashCode(this.bottom) + FloatHashHelpers.hashFloat(this.right, FloatHashHelpers.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PixelBounds(minX=" + this.left + ", minY=" + this.top + ", maxX=" + this.right + ", maxY=" + this.bottom + ")";
    }
}
