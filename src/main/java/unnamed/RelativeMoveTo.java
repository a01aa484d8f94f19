/*
 * Represents a path command that moves by dx and dy relative to the current point, with value
 * equality on both offsets; 3 is passed to the PathCommand constructor.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo other = (RelativeMoveTo) obj;
        // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different, so
        // hashCode agrees with equals.
        if (Float.compare(this.dx, other.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, other.dy) == 0;
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }

    public RelativeMoveTo(float f, float f1) {
        super(3);
        this.dx = f;
        this.dy = f1;
    }
}
