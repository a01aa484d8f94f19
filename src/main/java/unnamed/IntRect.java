/*
 * Immutable integer rectangle with value equality over all four edges, a hash built from the same
 * four fields and a labelled string form.
 */
package unnamed;

public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRect)) {
            return false;
        }
        IntRect intRect = (IntRect) obj;
        if (this.left != intRect.left) {
            return false;
        }
        if (this.top != intRect.top) {
            return false;
        }
        if (this.right != intRect.right) {
            return false;
        }
        return this.bottom == intRect.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom in that order with multiplier 31, so rectangles that
        // are equal also hash equally.
        return Integer.hashCode(this.bottom) + IntHasher.hashInt(this.right, IntHasher.hashInt(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int left = this.left;
        int top = this.top;
        int right = this.right;
        int bottom = this.bottom;
        // The string form uses the label FaceWarpIntRect rather than the class name and lists
        // left, top, right and bottom.
        StringBuilder builder = DataClassHelpers.startToString(left, "FaceWarpIntRect(left=", top, ", top=", ", right=");
        return MathUtils2.finishLabel(right, bottom, ", bottom=", ")", builder);
    }
}
