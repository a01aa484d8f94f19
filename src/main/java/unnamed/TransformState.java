/*
 * Holds one transform snapshot (two times, two ids, flags, matrix values and a shape) and compares
 * it by value. The array is stored as given, so changing it later changes both equality and hash.
 */
package unnamed;

import java.util.Arrays;

public final class TransformState {

    public final long createdAt;
    public final long updatedAt;
    public final long sourceId;
    public final long targetId;
    public final long flags;
    public final float[] matrixValues;
    public final ShapeType shape;

    public TransformState(long createdAt, long updatedAt, long sourceId, long targetId, long flags, float[] matrixValues, ShapeType shape) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.flags = flags;
        this.matrixValues = matrixValues;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        } else if (another != null && TransformState.class == another.getClass()) {
            TransformState that = (TransformState) another;
            // The matrix arrays are compared with Arrays.equals. Two arrays with
            // the same contents compare by element, not by identity.
            if (this.createdAt == that.createdAt
                    && this.updatedAt == that.updatedAt
                    && this.flags == that.flags
                    && PositionValue.areEqual(this.sourceId, that.sourceId)
                    && PositionValue.areEqual(this.targetId, that.targetId)
                    && Arrays.equals(this.matrixValues, that.matrixValues)) {
                return this.shape == that.shape;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // createdAt seeds the hash, and the other fields fold in through mixHash in a fixed order
        // that differs from the order equals checks them.
        int result = Long.hashCode(this.createdAt) * 31;
        result = ProtoMethods.mixHash(result, 31, this.updatedAt);
        result = ProtoMethods.mixHash(result, 31, this.flags);
        result = ProtoMethods.mixHash(result, 31, this.sourceId);
        result = ProtoMethods.mixHash(result, 31, this.targetId);
        // Hashing the array by content, with a null array adding 0, keeps hashCode consistent with
        // Arrays.equals above.
        result = (result + (this.matrixValues != null ? Arrays.hashCode(this.matrixValues) : 0)) * 31;
        // hashCode needs a non-null shape, since its hashCode is called directly.
        result = result + this.shape.hashCode();
        return result;
    }
}
