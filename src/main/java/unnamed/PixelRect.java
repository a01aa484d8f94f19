/*
 * An immutable integer rectangle given by its four edges, with value equality over all four.
 */
package unnamed;

public final class PixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelRect(int n, int n2, int n3, int n4) {
        this.left = n;
        this.top = n2;
        this.right = n3;
        this.bottom = n4;
    }

    /**
     * Edge order is not enforced, so top 10 with bottom 4 gives a height of -6; width behaves the
     * same way.
     */
    public final int height() {
        return bottom - top;
    }

    public final int width() {
        return right - left;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PixelRect)) {
            return false;
        }
        // Compares edge by edge and returns false at the first difference.
        object = (PixelRect)object;
        if (left != ((PixelRect)object).left) {
            return false;
        }
        if (top != ((PixelRect)object).top) {
            return false;
        }
        if (right != ((PixelRect)object).right) {
            return false;
        }
        return bottom == ((PixelRect)object).bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the edges with the multiplier 31 in the order left, top, right, bottom, so equal
        // rectangles hash equally.
        int n = Integer.hashCode(left) * 31;
        int n2 = top;
        int n3 = Integer.hashCode(n2);
        int n4 = right;
        int n5 = Integer.hashCode(n4);
        int n6 = bottom;
        return ((n + n3) * 31 + n5) * 31 + Integer.hashCode(n6);
    }

    @Override
    public final String toString() {
        return "PixelRect(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
