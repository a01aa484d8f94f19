/*
 * Immutable path segment that holds a single x coordinate and passes 3 to SegmentBase.
 */
package unnamed;

public final class HorizontalToSegment extends SegmentBase {
    public final float x;

    public HorizontalToSegment(float f) {
        super(3);
        this.x = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalToSegment)) {
            return false;
        }
        HorizontalToSegment horizontalToSegment = (HorizontalToSegment) other;
        // Float.compare works on the float's bit value, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches Float.hashCode below.
        return Float.compare(this.x, horizontalToSegment.x) == 0;
    }

    @Override
    public final int hashCode() {

        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        return ProtoMethods.describe("HorizontalTo(x=", ")", this.x);
    }
}
