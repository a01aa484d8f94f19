package unnamed;

/**
 * Where a matrix puts its content: scale, rotation in degrees, and the offset of the content's
 * centre from the view's centre (x's float bits in the high 32 bits, y's in the low 32 bits).
 */
public final class ViewTransform {
    public final float scale;
    public final float rotation;
    public final long offset;

    public ViewTransform(float scale, float rotation, long offset) {
        this.scale = scale;
        this.rotation = rotation;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewTransform)) {
            return false;
        }
        ViewTransform transform = (ViewTransform) other;
        return scale == transform.scale && rotation == transform.rotation && offset == transform.offset;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(scale) * 31 + Float.hashCode(rotation)) * 31 + Long.hashCode(offset);
    }

    @Override
    public String toString() {
        return "ViewTransform(scale=" + scale + ", rotation=" + rotation + ", offset=("
                + Float.intBitsToFloat((int) (offset >> 32)) + ", " + Float.intBitsToFloat((int) offset) + "))";
    }
}
