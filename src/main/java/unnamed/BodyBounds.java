package unnamed;

import android.graphics.RectF;

/**
 * A rectangle in float coordinates (a face's rect in FuFace, the facial-remodeling indicator's
 * rect): left, top, right and bottom edges. Its size packs the raw float bits of the width in the
 * high 32 bits and of the height in the low 32 bits.
 */
public final class BodyBounds {
    public static final BodyBounds EMPTY = new BodyBounds(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BodyBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** True when the rect has no area: its right edge not past its left, or its bottom not below its top. */
    public boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    public static final RectF toAndroidRectF(BodyBounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** The centre, packed as the raw float bits of x in the high 32 bits and of y in the low 32 bits. */
    public long packedCenter() {
        float x = (this.left + this.right) * 0.5f;
        float y = (this.top + this.bottom) * 0.5f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public long toPackedSize() {
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyBounds)) {
            return false;
        }
        BodyBounds other = (BodyBounds) obj;
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0
                && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31
                + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "BodyBounds(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
