package unnamed;

import java.util.Objects;

/**
 * One face's region on the facial-remodeling composer's mask (FacialRemodelingFilter
 * .drawLocalWithCache): its mark (the face index + 1), its edges (left and
 * top inclusive, right and bottom exclusive) and its centre, in mask pixels.
 */
public final class PixelRegion {
    public final int markColor;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int centerX;
    public final int centerY;

    public PixelRegion(int markColor, int left, int top, int right, int bottom, int centerX, int centerY) {
        this.markColor = markColor;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixelRegion)) {
            return false;
        }
        PixelRegion that = (PixelRegion) other;
        return markColor == that.markColor && left == that.left && top == that.top && right == that.right
                && bottom == that.bottom && centerX == that.centerX && centerY == that.centerY;
    }

    @Override
    public int hashCode() {
        return Objects.hash(markColor, left, top, right, bottom, centerX, centerY);
    }
}
