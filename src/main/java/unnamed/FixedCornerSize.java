/*
 * Corner size fixed in dp. toPx ignores the shape-size argument and converts the stored dp value
 * with the density. Equality compares sizes through DimensionValue.areEqual, and the hash is taken
 * from the same float.
 */
package unnamed;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    public final float toPx(long j, DensityConverter density) {
        return density.dpToPx(this.size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FixedCornerSize) && DimensionValue.areEqual(this.size, ((FixedCornerSize) obj).size);
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return ProtoMethods.describe("CornerSize(size = ", ".dp)", this.size);
    }
}
