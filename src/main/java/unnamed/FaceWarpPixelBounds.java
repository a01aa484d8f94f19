/*
 * Value object holding a face index and the left, top, right and bottom edges of its pixel box as
 * floats. It provides value-based equality, hashing and a readable string form.
 */
package unnamed;

/**
 * Pixel bounds of a face, stored as floats.
 */
public final class FaceWarpPixelBounds {
    public final float bottom;

    public final float left;
    public final float right;

    public final float top;
    // face index
    public final int faceId;

    /**
     * Arguments come in the order left, top, right, bottom, then the face index, while toString
     * prints faceId first.
     */
    public FaceWarpPixelBounds(float f, float f2, float f3, float f4, int i) {
        this.faceId = i;
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceWarpPixelBounds)) {
            return false;
        }
        FaceWarpPixelBounds faceWarpPixelBounds = (FaceWarpPixelBounds) obj;
        if (this.faceId != faceWarpPixelBounds.faceId) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==. This
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.left, faceWarpPixelBounds.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, faceWarpPixelBounds.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, faceWarpPixelBounds.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, faceWarpPixelBounds.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.faceId) * 31;
        // Starts from faceId times 31 and chains left, top and right through
        // FloatHashHelpers.hashFloat with 31, then adds bottom's hash last. All five fields that
        // equals compares feed in.
        return Float.hashCode(this.bottom) + FloatHashHelpers.hashFloat(this.right, FloatHashHelpers.hashFloat(this.top, FloatHashHelpers.hashFloat(this.left, hashCode, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FaceWarpPixelBounds(faceId=");
        stringBuilder.append(this.faceId);
        stringBuilder.append(", left=");
        stringBuilder.append(this.left);
        stringBuilder.append(", top=");
        StringBuilderUtil.appendTwoFloats(stringBuilder, this.top, ", right=", this.right, ", bottom=");
        return stringBuilder.append(this.bottom).append(")").toString();
    }
}
