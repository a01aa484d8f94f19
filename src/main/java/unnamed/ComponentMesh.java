/*
 * Value type holding a rectangle's left, top, right and bottom edges, plus a grid of meshColumns
 * by meshRows stored as floats in meshData. Equality, hashing and text output cover all seven
 * fields. The float array is compared and hashed by content through Arrays, not by reference, so
 * two meshes with equal arrays are equal.
 */
package unnamed;

import java.util.Arrays;

public final class ComponentMesh {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int meshColumns;
    public final int meshRows;
    public final float[] meshData;

    public ComponentMesh(int left, int top, int right, int bottom, int meshColumns, int meshRows, float[] meshData) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.meshColumns = meshColumns;
        this.meshRows = meshRows;
        // The array reference is stored as passed, so later writes by the caller show up in this
        // object and change its hash code.
        this.meshData = meshData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComponentMesh) {
                ComponentMesh other = (ComponentMesh) obj;
                if (this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom && this.meshColumns == other.meshColumns && this.meshRows == other.meshRows && Arrays.equals(this.meshData, other.meshData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six ints in field order with a 31 multiplier, including a final multiply after
        // meshRows, then adds the array's content hash. For example, left=1 with every other int 0
        // and an empty array gives 31^6 + 1 = 887503682.
        return Arrays.hashCode(this.meshData) + (((((((((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom) * 31) + this.meshColumns) * 31) + this.meshRows) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.meshData);
        StringBuilder builder = DataClassHelpers.startToString(this.left, "ComponentMesh(left=", this.top, ", top=", ", right=");
        ToStringHelpers.appendTwoInts(this.right, this.bottom, ", bottom=", ", meshColumns=", builder);
        ToStringHelpers.appendTwoInts(this.meshColumns, this.meshRows, ", meshRows=", ", meshData=", builder);
        return builder.append(arrays).append(")").toString();
    }
}
