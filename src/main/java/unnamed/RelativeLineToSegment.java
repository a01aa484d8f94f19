/*
 * A path segment that draws a line by a relative offset (dx, dy), with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class RelativeLineToSegment extends PathSegment
{
    public final float dx;
    public final float dy;

    public RelativeLineToSegment(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineToSegment)) {
            return false;
        }
        RelativeLineToSegment otherSegment = (RelativeLineToSegment) other;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (Float.compare(this.dx, otherSegment.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, otherSegment.dy) == 0;
    }

    public final int hashCode() {
        // The hash is dx's hash times 31 plus dy's hash, so equal segments hash alike and swapped
        // offsets usually do not.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    public final String toString() {
        return ProtoMethods.format("RelativeLineTo(dx=", this.dx, "", this.dy, ")");
    }
}
