/*
 * Converts font sizes between two paired tables by interpolation. convertY maps sp values to dp
 * values and convertX maps the other way; both call AudioFrameUtil.interpolateValue with the
 * tables swapped. The arrays are stored as passed in.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatTransform2 {

    public final float[] fromSpValues;

    public final float[] toDpValues;

    /**
     * Both arrays must have the same nonzero length, because entry i of one pairs with entry i of
     * the other. For example, empty arrays or lengths 3 and 4 are rejected.
     */
    public FontScaleConverter(float[] fArr, float[] fArr2) {
        int length = fArr.length;
        int length2 = fArr2.length;
        if (length != length2 || length == 0) {
            LogUtils.throwArgumentError("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float convertX(float f) {
        return AudioFrameUtil.interpolateValue(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertY(float f) {
        return AudioFrameUtil.interpolateValue(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FontScaleConverter)) {
            FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
            if (Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both array hashes by content, matching equals, which compares both arrays
        // element by element.
        return Arrays.hashCode(this.toDpValues) + Arrays.hashCode(this.fromSpValues) * 31;
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues) + "}";
    }
}
