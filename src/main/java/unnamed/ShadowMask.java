/*
 * Holds a shadow mask's size, origin, output placement and two byte arrays, with equality based on
 * content. equals, hashCode and toString handle the arrays through Arrays, so two masks whose
 * bytes match are equal even when they are different array objects. The constructor stores the
 * arrays as passed, so writing to them afterwards changes the mask's equality and hash.
 */
package unnamed;

import java.util.Arrays;

public final class ShadowMask {

    public final int width;

    public final int height;

    public final int left;

    public final int top;

    public final int outW;

    public final int outH;

    public final byte[] field;

    public final byte[] coverage;
    public final double _originX;
    public final double _originY;

    public ShadowMask(int width, int height, double originX, double originY, int left, int top, int outW, int outH, byte[] field, byte[] coverage) {
        this.width = width;
        this.height = height;
        this._originX = originX;
        this._originY = originY;
        this.left = left;
        this.top = top;
        this.outW = outW;
        this.outH = outH;
        this.field = field;
        this.coverage = coverage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowMask)) {
            return false;
        }
        ShadowMask shadowMask = (ShadowMask) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode in hashCode.
        return this.width == shadowMask.width && this.height == shadowMask.height && Double.compare(this._originX, shadowMask._originX) == 0 && Double.compare(this._originY, shadowMask._originY) == 0 && this.left == shadowMask.left && this.top == shadowMask.top && this.outW == shadowMask.outW && this.outH == shadowMask.outH && Arrays.equals(this.field, shadowMask.field) && Arrays.equals(this.coverage, shadowMask.coverage);
    }

    @Override
    public final int hashCode() {
        // Folds every field with the multiplier 31 in the same order as equals; for example, width
        // 2 and height 3 give 2*31+3 = 65 before the origin is mixed in.
        return (((((((((((((((((Integer.hashCode(this.width) * 31) + this.height) * 31) + Double.hashCode(this._originX)) * 31) + Double.hashCode(this._originY)) * 31) + this.left) * 31) + this.top) * 31) + this.outW) * 31) + this.outH) * 31) + Arrays.hashCode(this.field)) * 31) + Arrays.hashCode(this.coverage);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so a large mask yields a very long string.
        return "ShadowMask(width=" + this.width + ", height=" + this.height + ", originX=" + this._originX + ", originY=" + this._originY + ", left=" + this.left + ", top=" + this.top + ", outW=" + this.outW + ", outH=" + this.outH + ", field=" + Arrays.toString(this.field) + ", coverage=" + Arrays.toString(this.coverage) + ")";
    }
}
