/*
 * Holds a grid of displacement values with its column and row counts. The constructor requires
 * both counts to be at least 2 and the array to hold exactly columns * rows * 2 entries, two per
 * grid point. Equality, hash and text form use all three fields, and the array is compared and
 * printed by content.
 */
package unnamed;

import java.util.Arrays;

public final class BodyWarpField {

    public final int columns;
    public final int rows;

    /**
     * 网格偏移量数组，长度 = columns * rows * 2。
     */
    public final float[] displacements;

    public BodyWarpField(int columns, int rows, float[] displacements) {
        this.columns = columns;
        this.rows = rows;
        this.displacements = displacements;
        if (columns < 2) {
            LogUtils.fail("columns must be at least 2");
            // If LogUtils.fail returns, throw null raises a NullPointerException, so a failed
            // check never yields an object.
            throw null;
        }
        if (rows < 2) {
            LogUtils.fail("rows must be at least 2");
            throw null;
        }
        // Example: 3 columns by 2 rows need 12 floats.
        if (displacements.length != columns * rows * 2) {
            LogUtils.fail("displacements size must equal columns * rows * 2");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!BodyWarpField.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        BodyWarpField that = (BodyWarpField) other;
        if (this.columns != that.columns) {
            return false;
        }
        if (this.rows != that.rows) {
            return false;
        }
        return Arrays.equals(this.displacements, that.displacements);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.displacements) + ((this.rows + (this.columns * 31)) * 31);
    }

    @Override
    public String toString() {
        String displacementsString = Arrays.toString(this.displacements);
        return "BodyWarpField(columns=" + this.columns + ", rows=" + this.rows + ", displacements=" + displacementsString + ")";
    }
}
