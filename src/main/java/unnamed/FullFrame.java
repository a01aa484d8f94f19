/*
 * Holds a source width and height, mesh column and row counts, and a float array of mesh data, as
 * a FrameMesh. equals, hashCode and toString all treat the array by its contents rather than by
 * reference. As a result, two frames built from separate arrays holding the same numbers are
 * equal, have the same hash and print the same text.
 */
package unnamed;

import java.util.Arrays;

public final class FullFrame implements FrameMesh {
    public final int sourceWidth;
    public final int sourceHeight;
    public final int meshColumns;
    public final int meshRows;
    /**
     * Stored exactly as passed, so later writes to the caller's array change this frame's equality
     * and hash.
     */
    public final float[] meshData;

    public FullFrame(int sourceWidth, int sourceHeight, int meshColumns, int meshRows, float[] meshData) {
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.meshColumns = meshColumns;
        this.meshRows = meshRows;
        this.meshData = meshData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;
        // Requires the class to be exactly FullFrame. A null argument gives a null class, so the
        // method returns false.
        if (!FullFrame.class.equals(otherClass)) {
            return false;
        }
        other.getClass();
        FullFrame otherFrame = (FullFrame) other;
        if (this.sourceWidth == otherFrame.sourceWidth
                && this.sourceHeight == otherFrame.sourceHeight
                && this.meshColumns == otherFrame.meshColumns
                && this.meshRows == otherFrame.meshRows) {
            return Arrays.equals(this.meshData, otherFrame.meshData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the four ints in field order and then the array contents, each step multiplying
        // by 31, which keeps the result consistent with equals.
        int result = this.sourceWidth;
        result = 31 * result + this.sourceHeight;
        result = 31 * result + this.meshColumns;
        result = 31 * result + this.meshRows;
        return 31 * result + Arrays.hashCode(this.meshData);
    }

    @Override
    public final String toString() {
        String meshDataString = Arrays.toString(this.meshData);
        StringBuilder builder = DataClassHelpers.startToString(this.sourceWidth, "FullFrame(sourceWidth=", this.sourceHeight, ", sourceHeight=", ", meshColumns=");
        ToStringHelpers.appendTwoInts(this.meshColumns, this.meshRows, ", meshRows=", ", meshData=", builder);
        return builder.append(meshDataString).append(")").toString();
    }
}
