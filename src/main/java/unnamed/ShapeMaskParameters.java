/*
 * Equality and hashing cover all seven fields, and the two float arrays are compared by content.
 * The arrays are kept exactly as passed in, so changing one afterwards changes both equality and
 * hash.
 */
package unnamed;

import java.util.Arrays;

/**
 * Parameters of a shape mask: mode, image size, shape position, alpha range, rotation and vertical flip.
 */
public final class ShapeMaskParameters {
    public final float endAlpha;
    public final boolean flipY;
    public final float[] imageSize;
    public final int maskMode;
    public final float[] shapePosition;
    public final float shapeRotation;
    public final float startAlpha;

    public ShapeMaskParameters(int maskMode, float[] imageSize, float[] shapePosition,
                               float startAlpha, float endAlpha, float shapeRotation, boolean flipY) {
        this.maskMode = maskMode;
        this.imageSize = imageSize;
        this.shapePosition = shapePosition;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.shapeRotation = shapeRotation;
        this.flipY = flipY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses a getClass check rather than instanceof; since the class is final, the two behave
        // the same.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        ShapeMaskParameters that = (ShapeMaskParameters) other;
        // Floats are compared with ==, so an instance with a NaN field is unequal to any other
        // instance with the same values, and only the identity check above makes it equal to
        // itself.
        return this.maskMode == that.maskMode
                && this.startAlpha == that.startAlpha
                && this.endAlpha == that.endAlpha
                && this.shapeRotation == that.shapeRotation
                && this.flipY == that.flipY
                && Arrays.equals(this.imageSize, that.imageSize)
                && Arrays.equals(this.shapePosition, that.shapePosition);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order mode, startAlpha, endAlpha, shapeRotation, flipY,
        // imageSize and shapePosition, passing 31 to each helper; shapePosition's hash is added
        // last with no further multiply.
        int result = this.maskMode * 31;
        int startHash = FloatHashHelpers.hashFloat(this.startAlpha, result, 31);
        int endHash = FloatHashHelpers.hashFloat(this.endAlpha, startHash, 31);
        int arrayHash = (HashCombiner.combineBoolean(FloatHashHelpers.hashFloat(this.shapeRotation, endHash, 31), 31, this.flipY)
                + Arrays.hashCode(this.imageSize)) * 31;
        return Arrays.hashCode(this.shapePosition) + arrayHash;
    }

    @Override
    public final String toString() {
        // Arrays are printed by content through Arrays.toString, and a null array prints as
        // "null".
        String imageSizeStr = Arrays.toString(this.imageSize);
        String shapePositionStr = Arrays.toString(this.shapePosition);
        StringBuilder sb = new StringBuilder("ShapeMaskParameters(maskMode=").append(this.maskMode)
                .append(", imageSize=").append(imageSizeStr).append(", shapePosition=");
        sb.append(shapePositionStr);
        sb.append(", startAlpha=");
        sb.append(this.startAlpha);
        sb.append(", endAlpha=");
        sb.append(this.endAlpha).append(", shapeRotation=").append(this.shapeRotation).append(", flipY=");
        return sb.append(this.flipY).append(")").toString();
    }

}
