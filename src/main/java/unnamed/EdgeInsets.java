/*
 * Immutable integer insets for left, top, right and bottom. They convert to and from
 * android.graphics.Insets and combine side by side with min and max. The of factory, which min,
 * max and fromPlatformInsets use, returns the shared ZERO instance for all-zero values. Callers
 * should still compare with equals, because the public constructor can make other zero objects.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments are in left, top, right, bottom order, the same order as Insets.of.
     */
    public EdgeInsets(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    /**
     * For example, of(0,0,0,0) returns ZERO itself, while of(0,1,0,0) allocates a new object.
     */
    public static EdgeInsets of(int i, int i2, int i3, int i4) {
        return (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) ? ZERO : new EdgeInsets(i, i2, i3, i4);
    }

    /**
     * Each side is taken on its own. For example, min of (4,10,0,2) and (6,3,1,2) gives (4,3,0,2).
     * max gives (6,10,1,2).
     */
    public static EdgeInsets min(EdgeInsets edgeInsets, EdgeInsets edgeInsets2) {
        return of(Math.min(edgeInsets.left, edgeInsets2.left), Math.min(edgeInsets.top, edgeInsets2.top), Math.min(edgeInsets.right, edgeInsets2.right), Math.min(edgeInsets.bottom, edgeInsets2.bottom));
    }

    public final Insets toPlatformInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append('}');
        return sb.toString();
    }

    public static EdgeInsets max(EdgeInsets edgeInsets, EdgeInsets edgeInsets2) {
        return of(Math.max(edgeInsets.left, edgeInsets2.left), Math.max(edgeInsets.top, edgeInsets2.top), Math.max(edgeInsets.right, edgeInsets2.right), Math.max(edgeInsets.bottom, edgeInsets2.bottom));
    }

    public static EdgeInsets fromPlatformInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Folds the sides in left, top, right, bottom order with factor 31. For example, (1,2,3,4)
     * hashes to ((1*31+2)*31+3)*31+4 = 31810.
     */
    public final int hashCode() {
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match rather than instanceof. All four sides must be equal.
        if (obj == null || EdgeInsets.class != obj.getClass()) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        if (this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top) {
            return true;
        }
        return false;
    }
}
