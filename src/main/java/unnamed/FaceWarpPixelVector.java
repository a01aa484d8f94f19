/*
 * Immutable x, y float pair with value equality and a matching hash.
 */
package unnamed;

public final class FaceWarpPixelVector {
    public final float x;
    public final float y;

    public FaceWarpPixelVector(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceWarpPixelVector)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0. Float.hashCode agrees
        // with this, so equal vectors hash alike.
        if (Float.compare(this.x, ((FaceWarpPixelVector) other).x) != 0) {
            return false;
        }
        return Float.compare(this.y, ((FaceWarpPixelVector) other).y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x);
        return (result * 31) + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "FaceWarpPixelVector(x=" + this.x + "" + this.y + ")";
    }
}
