/*
 * Mutable value object for a brush stroke's settings, with field-by-field equals, a hashCode over
 * the same five fields and a readable toString.
 */
package unnamed;

public final class StrokeParameters {
    public float strokeWidth;
    public float distance;
    public boolean soft;
    public long brushColor;
    public int style;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StrokeParameters)) return false;
        StrokeParameters sObj = (StrokeParameters) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f; brushColor
        // is compared through UnsignedLong.isEqual, not ==.
        if (Float.compare(this.strokeWidth, sObj.strokeWidth) == 0 && Float.compare(this.distance, sObj.distance) == 0 &&
                this.soft == sObj.soft && UnsignedLong.isEqual(this.brushColor, sObj.brushColor) && this.style == sObj.style) {
            return true;
        } else return false;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in the order equals checks them, multiplying by 31 between steps.
        int result = Float.hashCode(this.strokeWidth) * 31;
        result = FloatHashHelpers.hashFloat(this.distance, result, 31);
        result = HashCombiner.combineBoolean(result, 31, this.soft);
        result = (result + Long.hashCode(this.brushColor)) * 31;
        return Integer.hashCode(this.style) + result;
    }

    @Override
    public String toString() {

        float strokeWidth = this.strokeWidth;
        float distance = this.distance;
        boolean soft = this.soft;
        // brushColor is printed through PackedColor.colorToString, not as a raw long.
        String brushColor = PackedColor.colorToString(this.brushColor);
        int style = this.style;

        StringBuilder sb = new StringBuilder("StokeParameter(strokeWidth=").append(strokeWidth).append(", distance=").append(distance).append(", soft=");
        sb.append(soft);
        sb.append(", brushColor=");
        sb.append(brushColor);
        sb.append(", style=");
        return MathUtils2.appendValueAndClose(sb, ")", style);
    }
}
