/*
 * Value key made of a matrix id, a rotation angle and a RectF; equals, hashCode and toString all
 * use all three.
 */
package unnamed;

import android.graphics.RectF;

public final class CropResultKey {
    public final long moveScaleMatrixId;
    public final float rotate;
    public final RectF rotateRectF;

    public CropResultKey(long moveScaleMatrixId, float rotate, RectF rotateRectF) {
        this.moveScaleMatrixId = moveScaleMatrixId;
        this.rotate = rotate;
        this.rotateRectF = rotateRectF;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CropResultKey) {
                CropResultKey cropResultKey = (CropResultKey) other;
                // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
                if (this.moveScaleMatrixId == cropResultKey.moveScaleMatrixId && Float.compare(this.rotate, cropResultKey.rotate) == 0 && this.rotateRectF.equals(cropResultKey.rotateRectF)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        hashCode = Long.hashCode(this.moveScaleMatrixId);
        // The id hash, times 31, is folded with the angle by hashFloat, and then the rectangle's
        // hash is added. RectF is mutable, so changing it while this key sits in a hashed
        // collection changes its hash.
        return this.rotateRectF.hashCode() + FloatHashHelpers.hashFloat(this.rotate, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        return "CropResultKey(moveScaleMatrixId=" + this.moveScaleMatrixId + ", rotate=" + this.rotate + ", rotateRectF=" + this.rotateRectF + ")";
    }
}
