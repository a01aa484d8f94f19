/*
 * Immutable value pairing a rectangle's four edges with mesh grid dimensions and a float array of
 * mesh data. Equality, hashing and the text form all treat the array by its contents, not by
 * reference.
 */
package unnamed;

import java.util.Arrays;

public final class MeshComponent {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int meshColumns;
    public final int meshRows;
    /**
     * The array is stored as passed, so later writes to the caller's array change the results of
     * equals and hashCode.
     */
    public final float[] meshData;

    public MeshComponent(int left, int top, int right, int bottom, int meshColumns, int meshRows, float[] meshData) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.meshColumns = meshColumns;
        this.meshRows = meshRows;
        this.meshData = meshData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class<?> otherClass = obj != null ? obj.getClass() : null;
            // Requires the exact same class; a null argument yields a null class and so returns
            // false.
            if (MeshComponent.class.equals(otherClass)) {
                MeshComponent meshComponent = (MeshComponent) obj;
                if (this.left == meshComponent.left && this.top == meshComponent.top && this.right == meshComponent.right && this.bottom == meshComponent.bottom && this.meshColumns == meshComponent.meshColumns && this.meshRows == meshComponent.meshRows && Arrays.equals(this.meshData, meshComponent.meshData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six ints with factor 31 in field order, multiplies once more by 31 and adds
        // the array's content hash. With all ints 0, the result is just Arrays.hashCode(meshData).
        return Arrays.hashCode(this.meshData) + (((((((((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom) * 31) + this.meshColumns) * 31) + this.meshRows) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.meshData);
        StringBuilder sb = new StringBuilder("Component(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        // Hands the next two values and their labels to the helper; the string ends with
        // meshData's contents and a closing parenthesis.
        ToStringHelpers.appendTwoInts(this.right, this.bottom, ", bottom=", ", meshColumns=", sb);
        ToStringHelpers.appendTwoInts(this.meshColumns, this.meshRows, ", meshRows=", ", meshData=", sb);
        return sb.append(arrays).append(")").toString();
    }
}
