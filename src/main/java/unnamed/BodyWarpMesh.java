/*
 * Immutable grid of warp sample points, columns by rows, each point stored as two consecutive
 * floats in sampleCoordinates, plus a topologyScale. The constructor rejects any size or range
 * violation, and equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.Arrays;

public final class BodyWarpMesh {
    public final int columns;
    public final int rows;
    public final float[] sampleCoordinates;
    public final float topologyScale;

    public BodyWarpMesh(float topologyScale, int columns, int rows, float[] sampleCoordinates) {
        this.columns = columns;
        this.rows = rows;
        this.sampleCoordinates = sampleCoordinates;
        this.topologyScale = topologyScale;
        // Each failed check reports through LogUtils.illegalArgument, and the following throw null
        // raises a NullPointerException if that call returns; 3 columns by 2 rows need exactly 12
        // floats.
        if (columns < 2) {
            LogUtils.illegalArgument("columns must be at least 2");
            throw null;
        } else if (rows < 2) {
            LogUtils.illegalArgument("rows must be at least 2");
            throw null;
        } else if (sampleCoordinates.length != columns * rows * 2) {
            LogUtils.illegalArgument("sampleCoordinates size must equal columns * rows * 2");
            throw null;
        } else if (!(Math.abs(topologyScale) <= Float.MAX_VALUE) || !(0.0f <= topologyScale) || !(topologyScale <= 1.0f)) {
            LogUtils.illegalArgument("topologyScale must be finite and within [0, 1]");
            throw null;
        } else {
            for (float a : sampleCoordinates) {
                if (!(Math.abs(a) <= Float.MAX_VALUE) || !(0.0f <= a) || !(a <= 1.0f)) {
                    LogUtils.illegalArgument("sampleCoordinates must be finite and within [0, 1]");
                    throw null;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!BodyWarpMesh.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        other.getClass();
        BodyWarpMesh bro = (BodyWarpMesh) other;
        return this.columns == bro.columns && this.rows == bro.rows && this.topologyScale == bro.topologyScale && Arrays.equals(this.sampleCoordinates, bro.sampleCoordinates);
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f, matching equals, where == treats the two zeros alike;
        // the seed for 3 columns and 2 rows is (3 * 31 + 2) * 31 = 2945.
        return Arrays.hashCode(this.sampleCoordinates) + FloatHashHelpers.hashFloat(this.topologyScale + 0.0f, ((this.columns * 31) + this.rows) * 31, 31);
    }

    @Override
    public final String toString() {
        return CircleSolver.startLabel(this.columns, "BodyWarpMesh(columns=", this.rows, ", rows=", ", sampleCoordinates=") + Arrays.toString(this.sampleCoordinates) + ", topologyScale=" + this.topologyScale + ")";
    }
}
